/*
 * Finds the avatar, title, content and time views of an evaluation row by id and assigns them to
 * the holder's fields, with the finder failing on any missing view; unbind sets all four fields
 * back to null.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class MyEvaluateAdapter$ViewHolder$$ViewBinder<T extends MyEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pjimg, "field 'pjImg'");
    target.pjImg = finder.castView(view, R.id.pjimg, "field 'pjImg'");
    view = finder.findRequiredView(source, R.id.pjTitle, "field 'pjTitle'");
    target.pjTitle = finder.castView(view, R.id.pjTitle, "field 'pjTitle'");
    view = finder.findRequiredView(source, R.id.pjContent, "field 'pjContent'");
    target.pjContent = finder.castView(view, R.id.pjContent, "field 'pjContent'");
    view = finder.findRequiredView(source, R.id.pjTime, "field 'pjTime'");
    target.pjTime = finder.castView(view, R.id.pjTime, "field 'pjTime'");
  }

  /**
   * Clears every field that bind set, so the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.pjImg = null;
    target.pjTitle = null;
    target.pjContent = null;
    target.pjTime = null;
  }
}
