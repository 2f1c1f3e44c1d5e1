package com.elrevio.project.commonpart.utils;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音: written with the platform's Han-Latin transliteration (android.icu, API 29+).
 */
public class CharacterParser {
    private static CharacterParser characterParser;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Lower");

    public static CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * The pinyin of chs in lower case, syllables joined without spaces: "张三" gives "zhangsan".
     * Letters and digits are kept (lowered), so a name can be matched by what is typed.
     */
    public synchronized String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
