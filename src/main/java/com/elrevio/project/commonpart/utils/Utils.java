package com.elrevio.project.commonpart.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具
 * <p>
 * Dates: the server sends "yyyy-MM-dd HH:mm:ss" (or a leading part of it, such as "yyyy-MM-dd");
 * the resume forms show months as "yyyy年MM月" (PickDialogModel) and send them back as
 * "yyyy-MM-dd"; the time pickers show "yyyy年MM月dd日 HH:mm" (DateTimePickDialogUtil) and send
 * "yyyy-MM-dd HH:mm". Parsing reads the leading part of a text that matches the pattern, so
 * "2016-04-06 14:44:00" parses with "yyyy-MM-dd"; a text that does not match gives null (a date),
 * "" (a text) or 0 (milliseconds).
 */
public class Utils {
    /** Handler what-codes of a finished request. */
    public static final int SUCESS = 0;
    public static final int ERROR = -1;

    private static final String SERVER_MONTH = "yyyy-MM";
    private static final String SERVER_DAY = "yyyy-MM-dd";
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");

    /** Whether location is switched on, by GPS or by network. */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Sets the screen brightness mode: 1 automatic, 0 manual. */
    public static void setBrightnessMode(Activity activity, int mode) {
        try {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
        } catch (Exception e) {
            LogUtils.e("Utils", "setBrightnessMode: " + e);
        }
    }

    /** The leading part of text read with format, or null when text is empty or does not match. */
    private static Date parse(String text, String format) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return new SimpleDateFormat(format, Locale.getDefault()).parse(text.trim(), new ParsePosition(0));
    }

    /** date written with format, e.g. dateToStr("yyyy.MM.dd", d) gives "2016.04.06"; null for a null date. */
    public static String dateToStr(String format, Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** str read with format, e.g. strToDate("yyyy-MM-dd HH:mm:ss", "2016-04-06 14:44:00"); null when it does not match. */
    public static Date strToDate(String format, String str) {
        return parse(str, format);
    }

    /** The same as strToDate with the arguments the other way round. */
    public static Date stringToDate(String str, String format) {
        return parse(str, format);
    }

    /** The time date (read with format) stands for, in milliseconds; 0 when it does not match. */
    public static long getMillis(String date, String format) {
        Date d = parse(date, format);
        return d == null ? 0 : d.getTime();
    }

    /** 当前时间 written with format, e.g. CurrData("yyyy-MM-dd HH:mm"). */
    public static String CurrData(String format) {
        return dateToStr(format, new Date());
    }

    /**
     * A month shown by a resume form ("2016年04月", or "2016年04月06日") as the server takes it:
     * "2016-04-01" ("2016-04-06"). "" when the text is no such date (e.g. the field's hint).
     */
    public static String FormantDataForBole(String text) {
        Date d = parse(text, "yyyy年MM月dd日");
        if (d == null) {
            d = parse(text, "yyyy年MM月");
        }
        return d == null ? "" : dateToStr(SERVER_DAY, d);
    }

    /** A time shown by DateTimePickDialogUtil ("2016年04月06日 14:44") as the server takes it: "2016-04-06 14:44"; "" when it is none. */
    public static String FormantDataForBole2(String text) {
        Date d = parse(text, "yyyy年MM月dd日 HH:mm");
        return d == null ? "" : dateToStr("yyyy-MM-dd HH:mm", d);
    }

    /** A server date as the month a resume form shows: "2016-04-06 ..." gives "2016年04月"; "" when empty. */
    public static String formantData(String date) {
        Date d = parse(date, SERVER_MONTH);
        return d == null ? "" : dateToStr("yyyy年MM月", d);
    }

    /**
     * The same display as formantData ("yyyy年MM月"), for the school and job dates, which the
     * server may send as a bare "yyyy-MM".
     */
    public static String formantData2(String date) {
        Date d = parse(date, SERVER_MONTH);
        return d == null ? "" : dateToStr("yyyy年MM月", d);
    }

    /** A server date as its day, year included: "2016-04-06 14:44:00" gives "2016-04-06"; "" when empty. */
    public static String formantyear(String date) {
        Date d = parse(date, SERVER_DAY);
        return d == null ? "" : dateToStr(SERVER_DAY, d);
    }

    /** A server date as month and day for list rows: "2016-04-06 14:44:00" gives "04-06"; "" when empty. */
    public static String formantDateby(String date) {
        Date d = parse(date, SERVER_DAY);
        return d == null ? "" : dateToStr("MM-dd", d);
    }

    /** A server date as month and day in words: "2016-04-06 14:44:00" gives "04月06日"; "" when empty. */
    public static String formantDateby2(String date) {
        Date d = parse(date, SERVER_DAY);
        return d == null ? "" : dateToStr("MM月dd日", d);
    }

    /**
     * Age in whole years today of someone born on birthday (a server date, "yyyy-MM-dd" or
     * "yyyy-MM"); one less until this year's birthday has come. 0 when birthday is no date.
     */
    public static int getAgeByBirthday(String birthday) {
        Date d = parse(birthday, SERVER_DAY);
        if (d == null) {
            d = parse(birthday, SERVER_MONTH);
        }
        if (d == null) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(d);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** Whether email looks like an address, name@host.domain. */
    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * Makes a list inside a ScrollView as tall as all its rows, so it shows them without scrolling
     * itself.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * The file a picked item's uri stands for: a file:// uri directly, a content:// uri through the
     * media store's data column. null when it cannot be found.
     */
    public static File getFileByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                if (cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    return path == null ? null : new File(path);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}
