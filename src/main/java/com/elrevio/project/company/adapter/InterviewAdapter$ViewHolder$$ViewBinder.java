/*
 * Fills the seven view fields of an InterviewAdapter.ViewHolder from a row view, and clears them
 * again on unbind; ButterKnife.bind in the holder's constructor leads here. Each field is found by
 * its resource id with findRequiredView and then cast by castView to the field's declared type. A
 * row layout that lacks one of these ids, or holds a view of another type, therefore fails during
 * binding rather than on first use.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class InterviewAdapter$ViewHolder$$ViewBinder<T extends InterviewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl'");
    target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvZt, "field 'tvZt'");
    target.tvZt = finder.castView(view, R.id.tvZt, "field 'tvZt'");
    view = finder.findRequiredView(source, R.id.tvGs, "field 'tvGs'");
    target.tvGs = finder.castView(view, R.id.tvGs, "field 'tvGs'");
    view = finder.findRequiredView(source, R.id.tvDz, "field 'tvDz'");
    target.tvDz = finder.castView(view, R.id.tvDz, "field 'tvDz'");
    view = finder.findRequiredView(source, R.id.tvZw, "field 'tvZw'");
    target.tvZw = finder.castView(view, R.id.tvZw, "field 'tvZw'");
  }

  /**
   * Sets each bound field back to null, so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgUrl = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvZt = null;
    target.tvGs = null;
    target.tvDz = null;
    target.tvZw = null;
  }
}
