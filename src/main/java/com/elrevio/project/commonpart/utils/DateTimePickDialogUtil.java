/*
 * Shows an AlertDialog holding a DatePicker and a 24-hour TimePicker, seeded from initDateTime. On
 * the positive button it writes the picked moment into the given TextView. show() inflates the
 * layout and keeps both pickers and the dialog in fields, and chosen() reads them back, so
 * chosen() needs show() to have run. The change listeners retitle the dialog with chosen()
 * whenever either picker moves. The withTime field decides whether the time picker is visible and
 * which format is written.
 */
package com.elrevio.project.commonpart.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.elrevio.project.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择弹框: opens at initDateTime ("yyyy年MM月dd日 HH:mm", e.g. "2016年4月6日 14:44"; the
 * current time when it is no such text) and writes the chosen time into a field in the same
 * format (Utils.FormantDataForBole2 reads it back). The dialog's title follows the choice.
 */
public class DateTimePickDialogUtil implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    private static final String DATE_TIME_FORMAT = "yyyy年MM月dd日 HH:mm";
    private static final String DATE_FORMAT = "yyyy年MM月dd日";

    private Activity activity;
    private String initDateTime;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog ad;
    /**
     * Set by each show(). chosen() uses it to choose the full or the date-only format.
     */
    private boolean withTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    /** Date and time. */
    public void dateTimePicKDialog(TextView inputDate) {
        show(inputDate, true, false);
    }

    /** withTime false picks only the day, written as "yyyy年MM月dd日". */
    public void dateTimePicKDialog(TextView inputDate, boolean withTime) {
        show(inputDate, withTime, false);
    }

    /** Date and time of an appointment (an interview): days before today cannot be chosen. */
    public void dateTimePicKDialog1(TextView inputDate) {
        show(inputDate, true, true);
    }

    private void show(final TextView inputDate, boolean withTime, boolean fromToday) {
        this.withTime = withTime;
        View dateTimeLayout = activity.getLayoutInflater().inflate(R.layout.common_datetime, null);
        datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
        timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);

        Calendar calendar = Calendar.getInstance();
        // Parsing with a ParsePosition returns null on non-matching text instead of throwing. In
        // that case the calendar keeps the current time.
        Date init = initDateTime == null ? null
                : new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).parse(initDateTime, new ParsePosition(0));
        if (init != null) {
            calendar.setTime(init);
        }
        if (fromToday) {
            // Days before today are blocked. The minimum sits one second before now.
            datePicker.setMinDate(System.currentTimeMillis() - 1000);
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), this);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(this);
        // When hidden, the time picker still feeds chosen(), but the date-only format drops its
        // hour and minute.
        timePicker.setVisibility(withTime ? View.VISIBLE : View.GONE);

        // The title starts as the seeded pickers' value and is kept in sync through ad by
        // onDateChanged and onTimeChanged.
        ad = new AlertDialog.Builder(activity)
                .setTitle(chosen())
                .setView(dateTimeLayout)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Reads the pickers at the moment of confirming, so the text matches the
                        // title last shown.
                        inputDate.setText(chosen());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** The time the pickers show, as the field's text. */
    private String chosen() {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so they pass straight through. Seconds
        // are zeroed; the milliseconds left from getInstance() are not shown by either format.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
        return new SimpleDateFormat(withTime ? DATE_TIME_FORMAT : DATE_FORMAT, Locale.getDefault())
                .format(calendar.getTime());
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // ad is null until the first dialog has been built, so changes made during setup are
        // skipped.
        if (ad != null) {
            ad.setTitle(chosen());
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (ad != null) {
            ad.setTitle(chosen());
        }
    }
}
