package com.elrevio.project.commonpart.utils;

/**
 * 表情过滤: the server stores text in a character set without emoji, so they are taken out of what
 * users type before it is sent.
 */
public class EmojiFilter {

    /** source without its emoji (and the joiners and variation marks that go with them). */
    public static String filterEmoji(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(source.length());
        int i = 0;
        while (i < source.length()) {
            int codePoint = source.codePointAt(i);
            if (!isEmoji(codePoint)) {
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x10000                               // emoji and pictographs beyond the basic plane
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   // miscellaneous symbols, dingbats
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)   // arrows and stars such as ⭐
                || (codePoint >= 0xD800 && codePoint <= 0xDFFF)   // an unpaired surrogate
                || codePoint == 0x200D                            // zero width joiner
                || codePoint == 0x20E3                            // keycap
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F);  // variation selectors
    }
}
