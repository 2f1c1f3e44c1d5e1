/*
 * Builds the box in code, with no layout file: a white card with rounded corners holding the
 * title, the message, a one-pixel divider and the button row, set into a Dialog whose window
 * background is transparent. The constructor does all the building; the setters return this so
 * they can be chained before show, and show, isShowing and dismiss pass straight to the dialog.
 */
package com.elrevio.project.commonpart.myview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrevio.project.commonpart.interf.IOnDismissListener;
import com.elrevio.project.commonpart.interf.IOnItemClickListener;

/**
 * 居中的提示框：标题、正文和一排按钮。The cancel button comes first and reports position -1
 * (CANCELPOSITION); the destructive buttons, then the other buttons, report 0, 1, 2 ... in that
 * order. A button press closes the box and then calls the IOnItemClickListener with this
 * AlertView; every close (a button, back, or a tap outside when cancelable) calls the
 * IOnDismissListener. Style.ActionSheet shows the same box at the bottom of the screen, its
 * buttons stacked, the cancel button last.
 */
public class AlertView {

    public enum Style {
        Alert, ActionSheet
    }

    public static final int CANCELPOSITION = -1;

    /**
     * The one Dialog built in the constructor; every public method acts on it.
     */
    private final Dialog dialog;
    /**
     * Read when the box closes, not when it is built, so it may be set after the constructor or
     * even after show.
     */
    private IOnDismissListener onDismissListener;

    /**
     * @param cancel      取消按钮文字，null 为无
     * @param destructive 醒目（红色）按钮，可为 null
     * @param others      其他按钮，可为 null
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final IOnItemClickListener onItemClickListener) {
        // Sizes are in dp and are multiplied by density: at density 2 the minimum width is 540 px
        // and the corner radius 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context);
        // Without this the dialog's own title bar would sit above the card.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth((int) (270 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        content.setBackgroundDrawable(bg);
        int pad = (int) (16 * density);
        if (title != null) {
            TextView tvTitle = newText(context, title, 18, Color.BLACK);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            // A title with a message below gets no bottom padding, because the message adds pad/2
            // above itself; either way the gap under the title is pad/2.
            tvTitle.setPadding(pad, pad, pad, msg == null ? pad / 2 : 0);
            content.addView(tvTitle);
        }
        if (msg != null) {
            TextView tvMsg = newText(context, msg, 15, Color.parseColor("#666666"));
            tvMsg.setPadding(pad, pad / 2, pad, pad);
            content.addView(tvMsg);
        }
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#dddddd"));
        content.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        boolean sheet = style == Style.ActionSheet;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(sheet ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // In Alert style the cancel button goes first, so it sits leftmost; in ActionSheet style
        // it is added after all the others.
        if (cancel != null && !sheet) {
            addButton(buttons, cancel, Color.parseColor("#666666"), CANCELPOSITION, onItemClickListener);
        }
        // One counter runs across both arrays: destructive {"删除"} with others {"编辑", "分享"} gives
        // positions 0, 1 and 2.
        int position = 0;
        if (destructive != null) {
            for (String text : destructive) {
                addButton(buttons, text, Color.parseColor("#ff3b30"), position++, onItemClickListener);
            }
        }
        if (others != null) {
            for (String text : others) {
                addButton(buttons, text, Color.parseColor("#007aff"), position++, onItemClickListener);
            }
        }
        if (cancel != null && sheet) {
            addButton(buttons, cancel, Color.parseColor("#666666"), CANCELPOSITION, onItemClickListener);
        }
        // The Alert row is one 44 dp band; the sheet is 44 dp per button, so 3 buttons at density
        // 2 take 264 px, and with no buttons at all the sheet's row is 0 high.
        content.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (44 * density) * (sheet ? buttons.getChildCount() : 1)));

        dialog.setContentView(content);
        // Lets only the rounded card show instead of the dialog's default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (sheet) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // The sheet spans the full width at the bottom of the screen; its height follows the
            // content.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Set on the dialog itself, so every way of closing passes through here; the wrapper hands
        // on this AlertView rather than the DialogInterface.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(AlertView.this);
                }
            }
        });
    }

    private TextView newText(Context context, String text, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void addButton(LinearLayout buttons, String text, int color, final int position,
                           final IOnItemClickListener listener) {
        TextView button = newText(buttons.getContext(), text, 16, color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box closes before the listener runs, so a listener that checks isShowing()
                // sees false.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(AlertView.this, position);
                }
            }
        });
        // Each button has weight 1, so a row splits its width evenly and a sheet splits its height
        // evenly.
        boolean across = buttons.getOrientation() == LinearLayout.HORIZONTAL;
        buttons.addView(button, across ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * false: back and a tap outside leave the box open.
     */
    public AlertView setCancelable(boolean isCancelable) {
        // Both flags are set together, so back and a tap outside always behave alike.
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        return this;
    }

    public AlertView setOnDismissListener(IOnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
