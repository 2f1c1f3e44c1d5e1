/*
 * Connects AddHRActivity to its layout: bind fetches seven views by id and assigns them to the
 * activity's fields. The back icon, the send-code button and the next button share one click path
 * into the activity's onClick, which tells them apart by view id. unbind sets every field back to
 * null so the activity holds no views afterwards.
 */
package com.elrevio.project.company.ui.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.flyco.roundview.RoundTextView;

public class AddHRActivity$$ViewBinder<T extends AddHRActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup must find a view of the field's declared type, or binding fails with a message
   * naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone1, "field 'etPhone1'");
    target.etPhone1 = finder.castView(view, R.id.et_phone1, "field 'etPhone1'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.btn_sendreg, "field 'btnSendreg' and method 'onClick'");
    target.btnSendreg = finder.castView(view, R.id.btn_sendreg, "field 'btnSendreg'");
    // The send-code button goes through the debouncing listener, so a quick double tap produces
    // one onClick and therefore one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields lets the detached views be collected; any use of them after unbind throws
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.etName = null;
    target.etPhone1 = null;
    target.etCode = null;
    target.btnSendreg = null;
    target.firstearch = null;
  }
}
