/*
 * Connects the five view fields of a circle list row holder to their views in the inflated layout.
 * bind looks up each view by its resource id and casts it to the field's declared type. unbind
 * clears the same five fields in the same order.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class CareerCircleAdapter$ViewHolder$$ViewBinder<T extends CareerCircleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source, and castView fails when
   * the view is not of the field's type. The quoted field name is the description those failures
   * report, so a layout mismatch shows up on the first bind, not later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_circle_title, "field 'tvItemCircleTitle'");
    target.tvItemCircleTitle = finder.castView(view, R.id.tv_item_circle_title, "field 'tvItemCircleTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_circle_context, "field 'tvItemCircleContext'");
    target.tvItemCircleContext = finder.castView(view, R.id.tv_item_circle_context, "field 'tvItemCircleContext'");
    view = finder.findRequiredView(source, R.id.iv_item_circle, "field 'iv_item_circle'");
    target.iv_item_circle = finder.castView(view, R.id.iv_item_circle, "field 'iv_item_circle'");
    view = finder.findRequiredView(source, R.id.tv_item_circle_members_people, "field 'tvItemCircleMembersPeople'");
    target.tvItemCircleMembersPeople = finder.castView(view, R.id.tv_item_circle_members_people, "field 'tvItemCircleMembersPeople'");
    // The id and the field name differ here, so the pair must change together if either is
    // renamed.
    view = finder.findRequiredView(source, R.id.tv_item_circle_members_hy, "field 'hy'");
    target.hy = finder.castView(view, R.id.tv_item_circle_members_hy, "field 'hy'");
  }

  /**
   * Nulling every bound field lets the holder outlive its row views without keeping them
   * reachable; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvItemCircleTitle = null;
    target.tvItemCircleContext = null;
    target.iv_item_circle = null;
    target.tvItemCircleMembersPeople = null;
    target.hy = null;
  }
}
