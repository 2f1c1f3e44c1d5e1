/*
 * Looks up the six views that ScoreGuiActivity uses in its inflated layout and stores them in its
 * fields; unbind later clears the same six fields. No click listeners are attached here, so the
 * activity wires its back button itself in init.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class ScoreGuiActivity$$ViewBinder<T extends ScoreGuiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error; castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.comment_freament_left, "field 'commentFreamentLeft'");
    target.commentFreamentLeft = finder.castView(view, R.id.comment_freament_left, "field 'commentFreamentLeft'");
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.fl_tab_context, "field 'flTabContext'");
    target.flTabContext = finder.castView(view, R.id.fl_tab_context, "field 'flTabContext'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so the activity must not touch these views
    // afterwards.
    target.commentFreamentLeft = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.flTabContext = null;
    target.test = null;
  }
}
