/*
 * Wires each view of a ResumeManagementAdapter row holder to its layout id, and later clears those
 * references. bind runs when the holder's constructor calls ButterKnife.bind. For every required
 * id it looks up the view in the row, casts it to the field's declared type and stores it. unbind
 * sets the same twelve fields back to null.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class ResumeManagementAdapter$ViewHolder$$ViewBinder<T extends ResumeManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when the id is absent from the row view.
   * castView throws when the found view does not match the field's type. So a layout change that
   * drops or retypes one of these ids breaks binding of every row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl'");
    target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvDd, "field 'tvDd'");
    target.tvDd = finder.castView(view, R.id.tvDd, "field 'tvDd'");
    view = finder.findRequiredView(source, R.id.tvZw, "field 'tvZw'");
    target.tvZw = finder.castView(view, R.id.tvZw, "field 'tvZw'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvZt, "field 'tvZt'");
    target.tvZt = finder.castView(view, R.id.tvZt, "field 'tvZt'");
    view = finder.findRequiredView(source, R.id.imZt, "field 'imZt'");
    target.imZt = finder.castView(view, R.id.imZt, "field 'imZt'");
    view = finder.findRequiredView(source, R.id.cBox, "field 'cBox'");
    target.cBox = finder.castView(view, R.id.cBox, "field 'cBox'");
    view = finder.findRequiredView(source, R.id.newresume, "field 'newresume'");
    target.newresume = finder.castView(view, R.id.newresume, "field 'newresume'");
    view = finder.findRequiredView(source, R.id.lContainer, "field 'lContainer'");
    target.lContainer = finder.castView(view, R.id.lContainer, "field 'lContainer'");
    // vbottom is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.vbottom, "field 'vbottom'");
    target.vbottom = view;
  }

  /**
   * Nulling each field drops the holder's references to the row's views. After this the holder
   * cannot draw a row until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imgUrl = null;
    target.tvName = null;
    target.tvDd = null;
    target.tvZw = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvZt = null;
    target.imZt = null;
    target.cBox = null;
    target.newresume = null;
    target.lContainer = null;
    target.vbottom = null;
  }
}
