package com.elrevio.project.commonpart.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elrevio.project.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 年月选择弹框: the month pickers of the resume forms (birthday, start of work, school and job
 * dates). They write "yyyy年MM月", the text Utils.formantData shows and Utils.FormantDataForBole
 * reads back.
 */
public class PickDialogModel {
    /** The format the pickers write into their field. */
    private static final String MONTH_FORMAT = "yyyy年MM月";
    private static final int FIRST_YEAR = 1950;

    /**
     * Opens at the month the field shows, or at the current month when it shows none. Years run
     * from 1950 to five years ahead (a school may end in the future).
     */
    public static void showMonPicker(Context context, final TextView textView) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_picker_center, null);
        final NumberPicker yearPicker = (NumberPicker) view.findViewById(R.id.picker_year);
        final NumberPicker monthPicker = (NumberPicker) view.findViewById(R.id.picker_month);

        Calendar now = Calendar.getInstance();
        Calendar shown = Calendar.getInstance();
        Date date = new SimpleDateFormat(MONTH_FORMAT, Locale.CHINA)
                .parse(textView.getText().toString().trim(), new ParsePosition(0));
        if (date != null) {
            shown.setTime(date);
        }
        yearPicker.setMinValue(FIRST_YEAR);
        yearPicker.setMaxValue(now.get(Calendar.YEAR) + 5);
        yearPicker.setValue(shown.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(shown.get(Calendar.MONTH) + 1);

        new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView.setText(String.format(Locale.CHINA, "%d年%02d月",
                                yearPicker.getValue(), monthPicker.getValue()));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
