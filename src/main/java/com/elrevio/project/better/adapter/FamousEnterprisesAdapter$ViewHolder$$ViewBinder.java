/*
 * Wires the views of one company list row into the fields of FamousEnterprisesAdapter.ViewHolder
 * and releases them again. ButterKnife.bind in the holder's constructor leads to bind. bind looks
 * up each view by resource id in the inflated row and casts it to the field's type. unbind clears
 * the same seven fields.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundLinearLayout;

public class FamousEnterprisesAdapter$ViewHolder$$ViewBinder<T extends FamousEnterprisesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a row layout missing one of these ids fails here, with
   * the quoted field name in the error, instead of leaving a null field. castView reports a view
   * of the wrong type the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.company_banner, "field 'companyBanner'");
    target.companyBanner = (RoundedImageView) finder.castView(view, R.id.company_banner, "field 'companyBanner'");
    view = (View) finder.findRequiredView(source, R.id.company_logo, "field 'companyLogo'");
    target.companyLogo = (RoundedImageView) finder.castView(view, R.id.company_logo, "field 'companyLogo'");
    view = (View) finder.findRequiredView(source, R.id.company_Name, "field 'companyName'");
    target.companyName = (TextView) finder.castView(view, R.id.company_Name, "field 'companyName'");
    view = (View) finder.findRequiredView(source, R.id.company_content, "field 'companyContent'");
    target.companyContent = (TextView) finder.castView(view, R.id.company_content, "field 'companyContent'");
    view = (View) finder.findRequiredView(source, R.id.getpopNum, "field 'getpopNum'");
    target.getpopNum = (TextView) finder.castView(view, R.id.getpopNum, "field 'getpopNum'");
    view = (View) finder.findRequiredView(source, R.id.companydetails, "field 'companydetails'");
    target.companydetails = (LinearLayout) finder.castView(view, R.id.companydetails, "field 'companydetails'");
    view = (View) finder.findRequiredView(source, R.id.round, "field 'round'");
    target.round = (RoundLinearLayout) finder.castView(view, R.id.round, "field 'round'");
  }

  /**
   * Nulling the fields stops the holder from referencing the row's views. The list must match the
   * fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.companyBanner = null;
    target.companyLogo = null;
    target.companyName = null;
    target.companyContent = null;
    target.getpopNum = null;
    target.companydetails = null;
    target.round = null;
  }
}
