/*
 * Binds the eight views of a SubscribeJobResumeAdapter row holder to their ids in the row view,
 * and releases them again. bind runs from the holder's constructor through ButterKnife.bind. Each
 * required lookup throws, naming the field, when the id is missing or the view's type does not
 * match. unbind nulls the same eight fields.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class SubscribeJobResumeAdapter$ViewHolder$$ViewBinder<T extends SubscribeJobResumeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl'");
    target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvZt, "field 'tvZt'");
    target.tvZt = finder.castView(view, R.id.tvZt, "field 'tvZt'");
    view = finder.findRequiredView(source, R.id.tvDq, "field 'tvDq'");
    target.tvDq = finder.castView(view, R.id.tvDq, "field 'tvDq'");
    view = finder.findRequiredView(source, R.id.tvGs, "field 'tvGs'");
    target.tvGs = finder.castView(view, R.id.tvGs, "field 'tvGs'");
    view = finder.findRequiredView(source, R.id.tvNx, "field 'tvNx'");
    target.tvNx = finder.castView(view, R.id.tvNx, "field 'tvNx'");
    view = finder.findRequiredView(source, R.id.tvXl, "field 'tvXl'");
    target.tvXl = finder.castView(view, R.id.tvXl, "field 'tvXl'");
    view = finder.findRequiredView(source, R.id.tvXc, "field 'tvXc'");
    target.tvXc = finder.castView(view, R.id.tvXc, "field 'tvXc'");
  }

  /**
   * The holder cannot draw a row after this until bind runs again on a row view.
   */
  @Override public void unbind(T target) {
    target.imgUrl = null;
    target.tvName = null;
    target.tvZt = null;
    target.tvDq = null;
    target.tvGs = null;
    target.tvNx = null;
    target.tvXl = null;
    target.tvXc = null;
  }
}
