/*
 * Binds the four views of ChooseTimeActivity. Each id is looked up as a required view in source
 * and cast into the same-named field of target, failing with the quoted field name if the id is
 * absent. No click listeners are attached here; the activity sets its own. unbind clears the four
 * fields.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class ChooseTimeActivity$$ViewBinder<T extends ChooseTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Clears exactly the fields bind set, in the same order, so target keeps no reference to these
   * views afterwards.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.choosetimelistview = null;
  }
}
