/*
 * Binds the tab demo screen's header back image, title, right-hand text and segment control into
 * the target's fields. bind throws if any id is missing from the layout, and unbind clears the
 * same four fields. No listeners are attached here; the activity wires them itself in init.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class TabSpcActivity$$ViewBinder<T extends TabSpcActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.segment_control, "field 'segmentControl'");
    target.segmentControl = finder.castView(view, R.id.segment_control, "field 'segmentControl'");
  }

  /**
   * Nulls only the fields, leaving any listeners the activity set on the views in place.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.segmentControl = null;
  }
}
