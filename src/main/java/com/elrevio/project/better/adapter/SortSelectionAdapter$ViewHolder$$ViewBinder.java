/*
 * Connects a SortSelectionAdapter row holder to the views of one inflated contact row. bind looks
 * up seven required views by resource id and stores them in the holder's fields; unbind nulls the
 * same seven fields.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class SortSelectionAdapter$ViewHolder$$ViewBinder<T extends com.elrevio.project.better.adapter.SortSelectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_line_sort, "field 'viewLineSort'");
    // This field is declared as a plain View, so the found view is assigned without a
    // type-checking cast.
    target.viewLineSort = view;
    view = finder.findRequiredView(source, R.id.tv_item_catalog, "field 'tvItemCatalog'");
    // Each remaining view is cast to its field's declared type; a missing id or a wrong view class
    // ends binding with an error naming the field.
    target.tvItemCatalog = finder.castView(view, R.id.tv_item_catalog, "field 'tvItemCatalog'");
    view = finder.findRequiredView(source, R.id.iv_select_person, "field 'ivSelectPerson'");
    target.ivSelectPerson = finder.castView(view, R.id.iv_select_person, "field 'ivSelectPerson'");
    view = finder.findRequiredView(source, R.id.iv_one_item, "field 'ivOneItem'");
    target.ivOneItem = finder.castView(view, R.id.iv_one_item, "field 'ivOneItem'");
    view = finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
    target.tvContactName = finder.castView(view, R.id.tv_contact_name, "field 'tvContactName'");
    view = finder.findRequiredView(source, R.id.tv_contact_context, "field 'tvContactContext'");
    target.tvContactContext = finder.castView(view, R.id.tv_contact_context, "field 'tvContactContext'");
    view = finder.findRequiredView(source, R.id.tv_item_invite, "field 'tvItemInvite'");
    target.tvItemInvite = finder.castView(view, R.id.tv_item_invite, "field 'tvItemInvite'");
  }

  @Override public void unbind(T target) {
    target.viewLineSort = null;
    target.tvItemCatalog = null;
    target.ivSelectPerson = null;
    target.ivOneItem = null;
    target.tvContactName = null;
    target.tvContactContext = null;
    target.tvItemInvite = null;
  }
}
