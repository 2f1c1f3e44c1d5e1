/*
 * Looks up the back icon and the title text by id in the source view tree, casts each to its field
 * type and stores it on the target AboutASActivity; findRequiredView fails with the quoted field
 * name when an id is absent.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class AboutASActivity$$ViewBinder<T extends com.elrevio.project.better.ui.four.AboutASActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
  }

  /**
   * Clears both view fields so the activity no longer holds references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
  }
}
