/*
 * Connects the six annotated fields of ConcernCompanyAdapter.ViewHolder to views inside one
 * inflated company row, and releases them again. ButterKnife.bind in the holder's constructor ends
 * up calling bind with the row as source. Each id is looked up in that row and then cast to the
 * field's declared type.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class ConcernCompanyAdapter$ViewHolder$$ViewBinder<T extends ConcernCompanyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView and castView throw an exception naming the quoted field when an id is
    // absent from the layout or holds another view class, so the layout and the holder must change
    // together.
    view = finder.findRequiredView(source, R.id.company_banner, "field 'companyBanner'");
    target.companyBanner = finder.castView(view, R.id.company_banner, "field 'companyBanner'");
    view = finder.findRequiredView(source, R.id.company_logo, "field 'companyLogo'");
    target.companyLogo = finder.castView(view, R.id.company_logo, "field 'companyLogo'");
    view = finder.findRequiredView(source, R.id.company_Name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_Name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.company_content, "field 'companyContent'");
    target.companyContent = finder.castView(view, R.id.company_content, "field 'companyContent'");
    view = finder.findRequiredView(source, R.id.getpopNum, "field 'getpopNum'");
    target.getpopNum = finder.castView(view, R.id.getpopNum, "field 'getpopNum'");
    view = finder.findRequiredView(source, R.id.companydetails, "field 'companydetails'");
    target.companydetails = finder.castView(view, R.id.companydetails, "field 'companydetails'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.companyBanner = null;
    target.companyLogo = null;
    target.companyName = null;
    target.companyContent = null;
    target.getpopNum = null;
    target.companydetails = null;
  }
}
