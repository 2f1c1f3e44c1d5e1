/*
 * Connects the registration screen's widgets to its fields and routes its clicks to one handler.
 * bind looks up each view in the source by id, casts it to the field's type and stores it on the
 * target. Four of the views also get a debouncing click listener that forwards to target.onClick,
 * which picks its action by view id. unbind clears every field that bind set, so bind must run
 * before the target reads any of them.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class ReginCompanyActivity$$ViewBinder<T extends ReginCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout. The quoted
    // description is only used in that error message, and castView converts the view to the
    // declared field type.
    view = finder.findRequiredView(source, R.id.registlinealayout, "field 'registlinealayout'");
    target.registlinealayout = finder.castView(view, R.id.registlinealayout, "field 'registlinealayout'");
    view = finder.findRequiredView(source, R.id.companyname, "field 'companyname'");
    target.companyname = finder.castView(view, R.id.companyname, "field 'companyname'");
    view = finder.findRequiredView(source, R.id.companyLianxi, "field 'companyLianxi'");
    target.companyLianxi = finder.castView(view, R.id.companyLianxi, "field 'companyLianxi'");
    view = finder.findRequiredView(source, R.id.companyetphone, "field 'companyetphone'");
    target.companyetphone = finder.castView(view, R.id.companyetphone, "field 'companyetphone'");
    view = finder.findRequiredView(source, R.id.companyLoginname, "field 'companyLoginname'");
    target.companyLoginname = finder.castView(view, R.id.companyLoginname, "field 'companyLoginname'");
    view = finder.findRequiredView(source, R.id.companyetpassword, "field 'companyetpassword'");
    target.companyetpassword = finder.castView(view, R.id.companyetpassword, "field 'companyetpassword'");
    // Submit, the login link, the back image and the agreement text each get a
    // DebouncingOnClickListener that filters rapid repeated clicks. All four call the same
    // target.onClick, so adding a clickable view means adding its id to that method's switch.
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
    // The field name does not match its id. The activity's onClick switches on
    // R.id.comment_freament_back2, not on the field name.
    view = finder.findRequiredView(source, R.id.comment_freament_back2, "field 'comment_reginc_back' and method 'onClick'");
    target.comment_reginc_back = finder.castView(view, R.id.comment_freament_back2, "field 'comment_reginc_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no click listener here, because the activity tracks its state with an
    // OnCheckedChangeListener set in init.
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
   * Nulls exactly the eleven fields assigned in bind. The click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.registlinealayout = null;
    target.companyname = null;
    target.companyLianxi = null;
    target.companyetphone = null;
    target.companyLoginname = null;
    target.companyetpassword = null;
    target.submit = null;
    target.havephonetologin = null;
    target.comment_reginc_back = null;
    target.checkBox = null;
    target.textView = null;
  }
}
