/*
 * Connects the seven views of an ActionAdapter row to the fields of its ViewHolder, and releases
 * them again. bind looks up each id in source, and castView assigns the view to the matching field
 * with that field's type. The quoted field name appears in the error if a required view is missing
 * or has the wrong type. unbind sets the same seven fields back to null.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;

public class ActionAdapter$ViewHolder$$ViewBinder<T extends ActionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a row layout lacking any of these ids fails at bind time instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_acition_type, "field 'itemAcitionType'");
    target.itemAcitionType = finder.castView(view, R.id.item_acition_type, "field 'itemAcitionType'");
    view = finder.findRequiredView(source, R.id.item_action_title_name, "field 'itemActionTitleName'");
    target.itemActionTitleName = finder.castView(view, R.id.item_action_title_name, "field 'itemActionTitleName'");
    view = finder.findRequiredView(source, R.id.item_acition_create_time, "field 'itemAcitionCreateTime'");
    target.itemAcitionCreateTime = finder.castView(view, R.id.item_acition_create_time, "field 'itemAcitionCreateTime'");
    view = finder.findRequiredView(source, R.id.nsgv_action_image, "field 'nsgvActionImage'");
    target.nsgvActionImage = finder.castView(view, R.id.nsgv_action_image, "field 'nsgvActionImage'");
    view = finder.findRequiredView(source, R.id.tv_action_prenum, "field 'tvActionPrenum'");
    target.tvActionPrenum = finder.castView(view, R.id.tv_action_prenum, "field 'tvActionPrenum'");
    view = finder.findRequiredView(source, R.id.tv_action_thumbup, "field 'tvActionThumbup'");
    target.tvActionThumbup = finder.castView(view, R.id.tv_action_thumbup, "field 'tvActionThumbup'");
    view = finder.findRequiredView(source, R.id.tv_action_talknum, "field 'tvActionTalknum'");
    target.tvActionTalknum = finder.castView(view, R.id.tv_action_talknum, "field 'tvActionTalknum'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemAcitionType = null;
    target.itemActionTitleName = null;
    target.itemAcitionCreateTime = null;
    target.nsgvActionImage = null;
    target.tvActionPrenum = null;
    target.tvActionThumbup = null;
    target.tvActionTalknum = null;
  }
}
