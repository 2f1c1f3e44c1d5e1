/*
 * Binds the four TextViews of an Account_DetailsAdapter row holder to their views by id, and
 * clears them again on unbind.
 */
package com.elrevio.project.company.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Account_DetailsAdapter$ViewHolder$$ViewBinder<T extends Account_DetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlename, "field 'titlename'");
    target.titlename = finder.castView(view, R.id.titlename, "field 'titlename'");
    view = finder.findRequiredView(source, R.id.pricenumber, "field 'pricenumber'");
    target.pricenumber = finder.castView(view, R.id.pricenumber, "field 'pricenumber'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.consumptiontime, "field 'consumptiontime'");
    target.consumptiontime = finder.castView(view, R.id.consumptiontime, "field 'consumptiontime'");
  }

  @Override
  public void unbind(T target) {
    target.titlename = null;
    target.pricenumber = null;
    target.balance = null;
    target.consumptiontime = null;
  }
}
