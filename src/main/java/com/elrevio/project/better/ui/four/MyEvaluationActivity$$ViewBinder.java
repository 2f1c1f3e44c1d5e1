/*
 * Binds four fields of MyEvaluationActivity to views in its layout, sends taps on the back icon
 * and the right-hand title text to the activity's onClick, and clears those fields again on
 * unbind. bind has to run after the content view is set, because every lookup is required and
 * fails when its id is absent.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

// Generated code from Butter Knife. Do not modify!
public class MyEvaluationActivity$$ViewBinder<T extends com.elrevio.project.better.ui.four.MyEvaluationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description of the field, and of the method where one applies, that
   * Butter Knife uses in its error if the id is missing. The same view object is then cast to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back or save
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myevevalutioned, "field 'myevevalutioned'");
    target.myevevalutioned = finder.castView(view, R.id.myevevalutioned, "field 'myevevalutioned'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.myevevalutioned = null;
  }
}
