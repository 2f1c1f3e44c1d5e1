/*
 * Looks up the three views of a member row by id and stores them in the holder's fields, with the
 * finder failing if any required view is absent; unbind later clears the same three fields.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class MemberDelAdapter$ViewHolder$$ViewBinder<T extends MemberDelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select_member, "field 'ivSeletionMember'");
    target.ivSeletionMember = finder.castView(view, R.id.iv_select_member, "field 'ivSeletionMember'");
    view = finder.findRequiredView(source, R.id.iv_member_item, "field 'ivMemberItem'");
    target.ivMemberItem = finder.castView(view, R.id.iv_member_item, "field 'ivMemberItem'");
    view = finder.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'");
    target.tvMemberName = finder.castView(view, R.id.tv_member_name, "field 'tvMemberName'");
  }

  /**
   * Drops the holder's references to the row views that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    target.ivSeletionMember = null;
    target.ivMemberItem = null;
    target.tvMemberName = null;
  }
}
