/*
 * Maps the first character of a string to an index label: a letter becomes its uppercase form, "1"
 * gives "热门", and "0", any other character, null or empty give "定位".
 */
package com.elrevio.project.commonpart.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {
    public static  String getFirstLetter(String pinyin){
        String firstLetter="定位";
        if(TextUtils.isEmpty(pinyin))
            return firstLetter;
        String c=pinyin.substring(0,1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if(p.matcher(c).matches()){
            firstLetter= c.toUpperCase();
        }else if("0".equals(c)){
            firstLetter = "定位";
        }else if("1".equals(c)){
            firstLetter = "热门";
        }else {
            return "定位";
        }
        return firstLetter;
    }
}
