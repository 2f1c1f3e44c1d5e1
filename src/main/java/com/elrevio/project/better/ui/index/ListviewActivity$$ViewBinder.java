/*
 * Copies five required views from the inflated layout into a ListviewActivity's fields, and clears
 * those fields again on unbind.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class ListviewActivity$$ViewBinder<T extends ListviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text if the id is absent, so every id listed
    // here must exist in the layout behind source.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // castView converts the found View to the field's declared type and fails instead of assigning
    // when the layout holds a view of another class.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    target.swiperefreshlayou = finder.castView(view, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
  }

  /**
   * Nulls exactly the five fields bind set, so the activity stops referring to the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
  }
}
