/*
 * Binds WorkStatusActivity's five view fields by resource id. bind fails with the field's name if
 * a view is missing or has the wrong type, and unbind resets the same five fields to null. No
 * click listeners are attached here; the activity sets the back button's listener itself in init.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class WorkStatusActivity$$ViewBinder<T extends com.elrevio.project.better.ui.index.WorkStatusActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Only lookups and casts happen here, with no listeners, unlike the address screen's binder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.workstatuslist, "field 'workstatuslist'");
    target.workstatuslist = finder.castView(view, R.id.workstatuslist, "field 'workstatuslist'");
  }

  /**
   * Mirrors bind field for field, so adding a field to one means adding it to the other.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.workstatuslist = null;
  }
}
