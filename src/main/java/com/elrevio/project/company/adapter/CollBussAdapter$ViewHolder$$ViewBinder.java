/*
 * Connects the six widget fields of a CollBussAdapter row holder to the views with matching ids in
 * a source, and detaches them again. bind performs a find-then-cast pair for each field, and
 * unbind sets the same six fields back to null.
 */
package com.elrevio.project.company.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.DottedRectangleTextView;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class CollBussAdapter$ViewHolder$$ViewBinder<T extends CollBussAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one: if the id is missing, the quoted field text names the field in
   * the failure. castView then casts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_item_business_person, "field 'rvItemBusinessPerson'");
    target.rvItemBusinessPerson = finder.castView(view, R.id.rv_item_business_person, "field 'rvItemBusinessPerson'");
    view = finder.findRequiredView(source, R.id.item_tv_person_name, "field 'itemTvPersonName'");
    target.itemTvPersonName = finder.castView(view, R.id.item_tv_person_name, "field 'itemTvPersonName'");
    view = finder.findRequiredView(source, R.id.drt_public_type, "field 'drtPublicType'");
    target.drtPublicType = finder.castView(view, R.id.drt_public_type, "field 'drtPublicType'");
    view = finder.findRequiredView(source, R.id.item_tv_date, "field 'itemTvDate'");
    target.itemTvDate = finder.castView(view, R.id.item_tv_date, "field 'itemTvDate'");
    view = finder.findRequiredView(source, R.id.item_tv_person_duty, "field 'itemTvPersonDuty'");
    target.itemTvPersonDuty = finder.castView(view, R.id.item_tv_person_duty, "field 'itemTvPersonDuty'");
    view = finder.findRequiredView(source, R.id.item_tv_person_context, "field 'itemTvPersonContext'");
    target.itemTvPersonContext = finder.castView(view, R.id.item_tv_person_context, "field 'itemTvPersonContext'");
  }

  /**
   * Clearing every field lets the holder stop referencing the row's views once the binding is no
   * longer needed.
   */
  @Override public void unbind(T target) {
    target.rvItemBusinessPerson = null;
    target.itemTvPersonName = null;
    target.drtPublicType = null;
    target.itemTvDate = null;
    target.itemTvPersonDuty = null;
    target.itemTvPersonContext = null;
  }
}
