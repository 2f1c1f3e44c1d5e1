/*
 * Attaches the views of YuYueMettingActivity's booking layout to the activity's fields. bind looks
 * up seven required views by id and casts each one to its field's type, including an EditText pair
 * for name and phone and a RoundTextView submit button. Only commentFreamentBack and firstearch
 * also get a debounced listener that forwards to target.onClick. unbind nulls all seven fields.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.flyco.roundview.RoundTextView;

public class YuYueMettingActivity$$ViewBinder<T extends YuYueMettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description covers both the field and the method, so a missing back view is reported as
    // breaking both. findRequiredView throws rather than returning null.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_phone1, "field 'etPhone1'");
    target.etPhone1 = finder.castView(view, R.id.et_phone1, "field 'etPhone1'");
    // firstearch is the submit button. Its clicks reach onClick's validation and request path
    // through this listener.
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same seven fields that bind assigned. The listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.etCode = null;
    target.etPhone1 = null;
    target.firstearch = null;
  }
}
