/*
 * Connects a BusinessPhoneActivity to its layout: bind looks up six views by id in the given
 * source, casts each to the type of the matching field and stores it on the target, and attaches a
 * debounced click listener to the back view. Unbind then clears the same six fields so the target
 * no longer holds those view references.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class BusinessPhoneActivity$$ViewBinder<T extends BusinessPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text names both the field and the method, so a missing view can be reported
    // by name. The back view is the only one that feeds a field and also the onClick handler.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener forwards the click to target.onClick, which finishes the activity
    // for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.fl_tab_context, "field 'flTabContext'");
    target.flTabContext = finder.castView(view, R.id.fl_tab_context, "field 'flTabContext'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.businessphonegridview, "field 'businessphonegridview'");
    target.businessphonegridview = finder.castView(view, R.id.businessphonegridview, "field 'businessphonegridview'");
  }

  /**
   * Nulls exactly the fields set in bind; the click listener set in bind is not removed here and
   * stays on the view.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.flTabContext = null;
    target.test = null;
    target.businessphonegridview = null;
  }
}
