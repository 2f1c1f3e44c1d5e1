/*
 * Builds and shows a two-button AlertDialog that back and outside touches cannot dismiss, so the
 * user must press a button. The resource-id overload resolves each id with getText and delegates
 * to the CharSequence version.
 */
package com.elrevio.project.commonpart.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框: a title, a message and two buttons; a null listener just closes the dialog.
 */
public class DialogHelper {

    public static void Confirm(Context context, CharSequence title, CharSequence message,
                               CharSequence okText, DialogInterface.OnClickListener okListener,
                               CharSequence cancelText, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .show();
    }

    /** The same with string resources. */
    public static void Confirm(Context context, int title, int message,
                               int okText, DialogInterface.OnClickListener okListener,
                               int cancelText, DialogInterface.OnClickListener cancelListener) {
        // getText keeps any styling in the resource text. An id that does not exist throws
        // Resources.NotFoundException.
        Confirm(context, context.getText(title), context.getText(message), context.getText(okText), okListener,
                context.getText(cancelText), cancelListener);
    }
}
