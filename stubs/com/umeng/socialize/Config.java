package com.umeng.socialize;

/** Stand-in for Umeng share: its switches. */
public class Config {
    public static boolean dialogSwitch;
    public static boolean IsToastTip;
}
