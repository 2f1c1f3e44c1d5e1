/*
 * Connects the four view fields of a circle member cell holder to their views by resource id: the
 * member avatar, the member name, the operation icon and the operation container. bind looks up
 * and casts each view, and unbind sets the same fields back to null.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class CircleMembersNewAdapter$ViewHolder$$ViewBinder<T extends CircleMembersNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Any id missing from source, or any view of the wrong type, makes the matching call fail with
   * the quoted field name in its message. The field name ivOpearationCircle is kept as declared in
   * the holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_item_circle_member, "field 'rvItemCircleMember'");
    target.rvItemCircleMember = finder.castView(view, R.id.rv_item_circle_member, "field 'rvItemCircleMember'");
    view = finder.findRequiredView(source, R.id.tv_item_circle_members, "field 'tvItemCircleMembers'");
    target.tvItemCircleMembers = finder.castView(view, R.id.tv_item_circle_members, "field 'tvItemCircleMembers'");
    view = finder.findRequiredView(source, R.id.iv_operation_circle, "field 'ivOpearationCircle'");
    target.ivOpearationCircle = finder.castView(view, R.id.iv_operation_circle, "field 'ivOpearationCircle'");
    view = finder.findRequiredView(source, R.id.ll_select_operation, "field 'llSelectOperation'");
    target.llSelectOperation = finder.castView(view, R.id.ll_select_operation, "field 'llSelectOperation'");
  }

  /**
   * Clears each field that bind set, so the holder keeps no reference to the cell's views.
   */
  @Override public void unbind(T target) {
    target.rvItemCircleMember = null;
    target.tvItemCircleMembers = null;
    target.ivOpearationCircle = null;
    target.llSelectOperation = null;
  }
}
