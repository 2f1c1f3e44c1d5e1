package com.elrevio.project.commonpart.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 身份证号校验 (GB 11643): an 18-character number of 17 digits and a check character (0-9 or
 * X), or an old 15-digit one, whose birth date is a real day not in the future.
 */
public class IDCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Pattern ID18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern ID15 = Pattern.compile("^\\d{15}$");

    public boolean verify(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (ID15.matcher(idcard).matches()) {
            return isBirthday("19" + idcard.substring(6, 12));
        }
        if (!ID18.matcher(idcard).matches() || !isBirthday(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /** Whether yyyyMMdd is a real day between 1900 and today. */
    private boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date date = format.parse(yyyyMMdd, new ParsePosition(0));
        return date != null && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900 && !date.after(new Date());
    }
}
