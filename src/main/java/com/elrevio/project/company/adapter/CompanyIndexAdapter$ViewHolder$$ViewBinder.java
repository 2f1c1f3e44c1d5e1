/*
 * Connects the eight fields of a CompanyIndexAdapter row holder to views in a source by id, and
 * clears them afterwards. bind runs a required lookup for each field and casts the result to the
 * field's type. unbind nulls the same eight fields so the holder releases the row's views.
 */
package com.elrevio.project.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class CompanyIndexAdapter$ViewHolder$$ViewBinder<T extends CompanyIndexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id fails the lookup, and the quoted field text in the message names which field
   * could not be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_duty, "field 'itemTvDuty'");
    target.itemTvDuty = finder.castView(view, R.id.item_tv_duty, "field 'itemTvDuty'");
    view = finder.findRequiredView(source, R.id.item_iv_gender, "field 'itemIvGender'");
    target.itemIvGender = finder.castView(view, R.id.item_iv_gender, "field 'itemIvGender'");
    view = finder.findRequiredView(source, R.id.item_tv_person, "field 'itemTvPerson'");
    target.itemTvPerson = finder.castView(view, R.id.item_tv_person, "field 'itemTvPerson'");
    view = finder.findRequiredView(source, R.id.item_tv_age, "field 'itemTvAge'");
    target.itemTvAge = finder.castView(view, R.id.item_tv_age, "field 'itemTvAge'");
    view = finder.findRequiredView(source, R.id.item_tv_money_sign, "field 'itemTvMoneySign'");
    target.itemTvMoneySign = finder.castView(view, R.id.item_tv_money_sign, "field 'itemTvMoneySign'");
    view = finder.findRequiredView(source, R.id.item_tv_money, "field 'itemTvMoney'");
    target.itemTvMoney = finder.castView(view, R.id.item_tv_money, "field 'itemTvMoney'");
    view = finder.findRequiredView(source, R.id.item_riv_person, "field 'itemRivPerson'");
    target.itemRivPerson = finder.castView(view, R.id.item_riv_person, "field 'itemRivPerson'");
    // No cast is needed here because viewAgeLine is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view_age_line, "field 'viewAgeLine'");
    target.viewAgeLine = view;
  }

  @Override public void unbind(T target) {
    target.itemTvDuty = null;
    target.itemIvGender = null;
    target.itemTvPerson = null;
    target.itemTvAge = null;
    target.itemTvMoneySign = null;
    target.itemTvMoney = null;
    target.itemRivPerson = null;
    target.viewAgeLine = null;
  }
}
