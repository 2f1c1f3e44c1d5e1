/*
 * Connects a RequstMessageAdapter row holder to the views of one inflated row. bind looks up eight
 * views by resource id in the source and stores each one, cast to the field's type, in the
 * matching holder field. unbind sets those same eight fields back to null, so the holder stops
 * referencing the row's views. The quoted field name passed with each lookup is the description
 * ButterKnife puts in its error when a required view is missing or has the wrong type.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class RequstMessageAdapter$ViewHolder$$ViewBinder<T extends com.elrevio.project.better.adapter.RequstMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the row layout must contain all eight ids; the first missing one
   * stops binding, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.statustxt, "field 'statustxt'");
    target.statustxt = finder.castView(view, R.id.statustxt, "field 'statustxt'");
    view = finder.findRequiredView(source, R.id.greeLinealayout, "field 'greeLinealayout'");
    target.greeLinealayout = finder.castView(view, R.id.greeLinealayout, "field 'greeLinealayout'");
    view = finder.findRequiredView(source, R.id.item_request_img, "field 'itemRequestImg'");
    target.itemRequestImg = finder.castView(view, R.id.item_request_img, "field 'itemRequestImg'");
    view = finder.findRequiredView(source, R.id.item_request_title, "field 'itemRequestTitle'");
    target.itemRequestTitle = finder.castView(view, R.id.item_request_title, "field 'itemRequestTitle'");
    view = finder.findRequiredView(source, R.id.item_request_potion, "field 'itemRequestPotion'");
    target.itemRequestPotion = finder.castView(view, R.id.item_request_potion, "field 'itemRequestPotion'");
    view = finder.findRequiredView(source, R.id.item_request_content, "field 'itemRequestContent'");
    target.itemRequestContent = finder.castView(view, R.id.item_request_content, "field 'itemRequestContent'");
    view = finder.findRequiredView(source, R.id.item_request_del, "field 'itemRequestDel'");
    target.itemRequestDel = finder.castView(view, R.id.item_request_del, "field 'itemRequestDel'");
    view = finder.findRequiredView(source, R.id.item_request_agree, "field 'itemRequestAgree'");
    target.itemRequestAgree = finder.castView(view, R.id.item_request_agree, "field 'itemRequestAgree'");
  }

  /**
   * Only the references are cleared; listeners and view contents are left as they are.
   */
  @Override public void unbind(T target) {
    target.statustxt = null;
    target.greeLinealayout = null;
    target.itemRequestImg = null;
    target.itemRequestTitle = null;
    target.itemRequestPotion = null;
    target.itemRequestContent = null;
    target.itemRequestDel = null;
    target.itemRequestAgree = null;
  }
}
