/*
 * Attaches the title text, the right-hand text, the custom checkbox and the back icon of the
 * checkbox screen to their fields, and clears them on unbind.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class NormalCheckbox$$ViewBinder<T extends NormalCheckbox> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in a different order from the activity's field declarations, which has no
   * effect. Each id must be present, or binding fails and names the field. No click listeners are
   * set here, so the activity wires its back icon itself.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.scb, "field 'scb'");
    target.scb = finder.castView(view, R.id.scb, "field 'scb'");
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
  }

  @Override public void unbind(T target) {
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.scb = null;
    target.commentFreamentBack = null;
  }
}
