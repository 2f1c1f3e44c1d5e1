package com.elrevio.project.commonpart.model;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrevio.project.R;

/**
 * 输入弹框: edits the text of a form field in a dialog.
 */
public class EditDilogModel {

    /**
     * Shows a dialog titled title whose input starts with the field's text and shows hint while
     * empty. 确定 writes the trimmed input back into textView; 取消 leaves it as it was.
     */
    public static void showCustomViewDialog(final TextView textView, Context context, String title, String hint) {
        View view = LayoutInflater.from(context).inflate(R.layout.editresume_dialog, null);
        final EditText editText = (EditText) view.findViewById(R.id.edit_dialog);
        TextView cancel = (TextView) view.findViewById(R.id.dilog_cacal);
        TextView sure = (TextView) view.findViewById(R.id.dilog_sure);
        editText.setHint(hint);
        editText.setText(textView.getText());
        editText.setSelection(editText.getText().length());

        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(view).create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(editText.getText().toString().trim());
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
