package com.hyphenate;

/** Stand-in for the Hyphenate chat SDK: error codes. */
public class EMError {
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}
