package com.elrevio.project.commonpart.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {
    private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");
    private static final Pattern HTML_TAG = Pattern.compile("<[^>]+>");
    /** Names are read as names, so a surname such as 单 or 曾 gets its surname reading. */
    private static Transliterator nameTransliterator;

    /** Whether str is a whole number such as "12" or "-3"; false for null or "". */
    public static boolean isInteger(String str) {
        return str != null && INTEGER.matcher(str).matches();
    }

    /** Shows text in textView, or nothing when text is null, so a reused row keeps no old text. */
    public static void setTextV(TextView textView, String text) {
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    /** str without its HTML tags, e.g. "<p>a<br/>b</p>" gives "ab"; null stays null. */
    public static String delHtmlTag(String str) {
        if (str == null) {
            return null;
        }
        return HTML_TAG.matcher(str).replaceAll("").trim();
    }

    /**
     * The type of a file by its name: its extension with the dot, e.g. ".jpg" for "a.jpg", or ""
     * when it has none. Uploads list one per file in a row (".jpg.png"), split by the dots.
     */
    public static String getFileType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).toLowerCase();
    }

    /**
     * The path the server stores for a file, from the address it is shown at: everything after
     * the host, e.g. "http://host:8090/files/a.jpg" gives "files/a.jpg". Text that is no web
     * address (already such a path) is returned as it is.
     */
    public static String subStr(String url) {
        if (url == null) {
            return null;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int slash = url.indexOf('/', scheme + 3);
        return slash < 0 ? "" : url.substring(slash + 1);
    }

    /**
     * 获取汉字串拼音首字母: each Chinese character of str as the first letter of its pinyin, any
     * other character as itself; "张三a" gives "zsa". null or "" gives "".
     */
    public static synchronized String getFirstSpell(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (nameTransliterator == null) {
            nameTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Any-Lower");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < 128) {
                sb.append(c);
            } else {
                String pinyin = nameTransliterator.transliterate(String.valueOf(c)).trim();
                if (pinyin.length() > 0) {
                    sb.append(pinyin.charAt(0));
                }
            }
        }
        return sb.toString();
    }
}
