/*
 * Connects ApplyValidationActivity to its layout. bind finds each of the four views by id in the
 * source, casts it to the field's type and stores it on the target, and unbind clears those
 * fields. The back image and the send button also forward their clicks to target.onClick, whose
 * switch on view id picks the action. The activity must not touch these fields before bind runs.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.flyco.roundview.RoundTextView;

public class ApplyValidationActivity$$ViewBinder<T extends ApplyValidationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted description when the id is absent, so a layout missing
    // this view fails here rather than later on a null field.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.<ImageView>castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.<TextView>castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.rtv_send_validation, "field 'rtvSendValidation' and method 'onClick'");
    target.rtvSendValidation = finder.<RoundTextView>castView(view, R.id.rtv_send_validation, "field 'rtvSendValidation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_send_apply, "field 'editSendApply'");
    target.editSendApply = finder.<EditText>castView(view, R.id.edit_send_apply, "field 'editSendApply'");
  }

  /**
   * After this the activity holds no views, and any later use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.rtvSendValidation = null;
    target.editSendApply = null;
  }
}
