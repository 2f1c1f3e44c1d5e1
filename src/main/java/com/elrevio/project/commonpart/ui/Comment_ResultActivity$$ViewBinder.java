/*
 * Binds the result screen's back icon, title, right-hand text and list view to the activity's
 * fields through ButterKnife; a bind fails with the field description when an id is missing from
 * the layout. No listeners are attached here, since the activity sets its own.
 */
package com.elrevio.project.commonpart.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Comment_ResultActivity$$ViewBinder<T extends Comment_ResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.choosetimelistview, "field 'choosetimelistview'");
    target.choosetimelistview = finder.castView(view, R.id.choosetimelistview, "field 'choosetimelistview'");
  }

  /**
   * Nulling the fields drops the activity's references to the views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.choosetimelistview = null;
  }
}
