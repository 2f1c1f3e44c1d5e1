/*
 * Connects a SearchPotionAdapter row holder to the views of one inflated job row. bind looks up
 * ten views by resource id in the source and stores each one, cast to the field's declared type,
 * in the matching holder field. unbind nulls those same ten fields, so the holder no longer
 * references the row's views.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class SearchPotionAdapter$ViewHolder$$ViewBinder<T extends com.elrevio.project.better.adapter.SearchPotionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All ten lookups are required: the layout must contain every id, and a missing view, or one
   * whose class does not match its field, ends binding with an error naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jobtitleName, "field 'jobtitleName'");
    target.jobtitleName = finder.castView(view, R.id.jobtitleName, "field 'jobtitleName'");
    view = finder.findRequiredView(source, R.id.jodprice, "field 'jodprice'");
    target.jodprice = finder.castView(view, R.id.jodprice, "field 'jodprice'");
    view = finder.findRequiredView(source, R.id.workplaceName, "field 'workplaceName'");
    target.workplaceName = finder.castView(view, R.id.workplaceName, "field 'workplaceName'");
    view = finder.findRequiredView(source, R.id.workyearnum, "field 'workyearnum'");
    target.workyearnum = finder.castView(view, R.id.workyearnum, "field 'workyearnum'");
    view = finder.findRequiredView(source, R.id.qualifications, "field 'qualifications'");
    target.qualifications = finder.castView(view, R.id.qualifications, "field 'qualifications'");
    view = finder.findRequiredView(source, R.id.jobLogo, "field 'jobLogo'");
    target.jobLogo = finder.castView(view, R.id.jobLogo, "field 'jobLogo'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.getpopNum, "field 'getpopNum'");
    target.getpopNum = finder.castView(view, R.id.getpopNum, "field 'getpopNum'");
    view = finder.findRequiredView(source, R.id.getDate, "field 'getDate'");
    target.getDate = finder.castView(view, R.id.getDate, "field 'getDate'");
    view = finder.findRequiredView(source, R.id.shang, "field 'shang'");
    target.shang = finder.castView(view, R.id.shang, "field 'shang'");
  }

  /**
   * Only the references are cleared; the views' contents and visibility are left unchanged.
   */
  @Override public void unbind(T target) {
    target.jobtitleName = null;
    target.jodprice = null;
    target.workplaceName = null;
    target.workyearnum = null;
    target.qualifications = null;
    target.jobLogo = null;
    target.companyName = null;
    target.getpopNum = null;
    target.getDate = null;
    target.shang = null;
  }
}
