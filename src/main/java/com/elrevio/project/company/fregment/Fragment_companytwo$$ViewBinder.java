/*
 * Binds the back icon and the title text of a Fragment_companytwo view to its fields, failing with
 * the description string if either id is missing or of the wrong type. unbind nulls both fields,
 * so no view is held once the fragment's view goes away.
 */
package com.elrevio.project.company.fregment;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_companytwo$$ViewBinder<T extends com.elrevio.project.company.fregment.Fragment_companytwo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
  }

  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
  }
}
