/*
 * Connects ReginActivity's annotated fields and click handler to the inflated layout. bind looks
 * up each of ten required views by id in source, casts it to the field's type and stores it on the
 * target. Five of them also get a debouncing click listener that passes the tapped view to
 * target.onClick, which then switches on its id. unbind nulls the same ten fields, so the activity
 * must not touch them after that call.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class ReginActivity$$ViewBinder<T extends ReginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from source, and the
   * quoted text names the field, and the method if any, in that failure message. The single view
   * local is reused for every lookup, so each listener below attaches to the view found just
   * before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etphone, "field 'etphone'");
    target.etphone = finder.castView(view, R.id.etphone, "field 'etphone'");
    view = finder.findRequiredView(source, R.id.etverifycode, "field 'etverifycode'");
    target.etverifycode = finder.castView(view, R.id.etverifycode, "field 'etverifycode'");
    view = finder.findRequiredView(source, R.id.etpassword, "field 'etpassword'");
    target.etpassword = finder.castView(view, R.id.etpassword, "field 'etpassword'");
    view = finder.findRequiredView(source, R.id.getverifyCode, "field 'getverifyCode' and method 'onClick'");
    target.getverifyCode = finder.castView(view, R.id.getverifyCode, "field 'getverifyCode'");
    // DebouncingOnClickListener drops a click that comes while an earlier debounced click is still
    // being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.havephonetologin, "field 'havephonetologin' and method 'onClick'");
    target.havephonetologin = finder.castView(view, R.id.havephonetologin, "field 'havephonetologin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.registlinealayout, "field 'registlinealayout'");
    target.registlinealayout = finder.castView(view, R.id.registlinealayout, "field 'registlinealayout'");
    // The field comment_regin_back is filled from the comment_freament_back2 view, the same id
    // that onClick treats as the back action.
    view = finder.findRequiredView(source, R.id.comment_freament_back2, "field 'comment_regin_back' and method 'onClick'");
    target.comment_regin_back = finder.castView(view, R.id.comment_freament_back2, "field 'comment_regin_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.childCheckBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.childCheckBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.childText, "field 'textView' and method 'onClick'");
    target.textView = finder.castView(view, R.id.childText, "field 'textView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the view references so the activity no longer holds them; any later read of these
   * fields gets null.
   */
  @Override public void unbind(T target) {
    target.etphone = null;
    target.etverifycode = null;
    target.etpassword = null;
    target.getverifyCode = null;
    target.submit = null;
    target.havephonetologin = null;
    target.registlinealayout = null;
    target.comment_regin_back = null;
    target.checkBox = null;
    target.textView = null;
  }
}
