/*
 * Wires the six views of a TwoContactsAdapter.ViewHolder from a contact row and releases them on
 * unbind. Each id is found, cast to its field's type (LinearLayout, TextView, RoundTextView or
 * RoundedImageView) and stored; a missing id stops binding with the quoted field description.
 * unbind nulls all six fields so the holder keeps no views.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundTextView;

public class TwoContactsAdapter$ViewHolder$$ViewBinder<T extends TwoContactsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_add_friend, "field 'llAddFriend'");
    target.llAddFriend = (LinearLayout) finder.castView(view, R.id.ll_add_friend, "field 'llAddFriend'");
    view = (View) finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
    target.tvContactName = (TextView) finder.castView(view, R.id.tv_contact_name, "field 'tvContactName'");
    view = (View) finder.findRequiredView(source, R.id.tv_contact_context, "field 'tvContactContext'");
    target.tvContactContext = (TextView) finder.castView(view, R.id.tv_contact_context, "field 'tvContactContext'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_invite, "field 'tvItemInvite'");
    target.tvItemInvite = (TextView) finder.castView(view, R.id.tv_item_invite, "field 'tvItemInvite'");
    // rtv2 is the add-friend button; TwoContactsAdapter shows or hides it together with
    // llAddFriend and attaches the add-friend click to it.
    view = (View) finder.findRequiredView(source, R.id.rtv_2, "field 'rtv2'");
    target.rtv2 = (RoundTextView) finder.castView(view, R.id.rtv_2, "field 'rtv2'");
    view = (View) finder.findRequiredView(source, R.id.iv_two_item, "field 'ivTwoItem'");
    target.ivTwoItem = (RoundedImageView) finder.castView(view, R.id.iv_two_item, "field 'ivTwoItem'");
  }

  @Override
  public void unbind(T target) {
    target.llAddFriend = null;
    target.tvContactName = null;
    target.tvContactContext = null;
    target.tvItemInvite = null;
    target.rtv2 = null;
    target.ivTwoItem = null;
  }
}
