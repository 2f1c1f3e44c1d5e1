/*
 * Fills the five view fields of a MyAccountAdapter.ViewHolder from an item_myaccount row, each
 * found by resource id and cast to its field's type by castView, and sets all five to null on
 * unbind. If a row lacks any of these ids, findRequiredView fails during binding, and the
 * description string names the field in that failure.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class MyAccountAdapter$ViewHolder$$ViewBinder<T extends MyAccountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.RechargePriceTxt, "field 'RechargePriceTxt'");
    target.RechargePriceTxt = finder.castView(view, R.id.RechargePriceTxt, "field 'RechargePriceTxt'");
    view = finder.findRequiredView(source, R.id.discountTxt, "field 'discountTxt'");
    target.discountTxt = finder.castView(view, R.id.discountTxt, "field 'discountTxt'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.huiimage, "field 'huiimage'");
    target.huiimage = finder.castView(view, R.id.huiimage, "field 'huiimage'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
  }

  @Override public void unbind(T target) {
    target.RechargePriceTxt = null;
    target.discountTxt = null;
    target.layout2 = null;
    target.huiimage = null;
    target.layout1 = null;
  }
}
