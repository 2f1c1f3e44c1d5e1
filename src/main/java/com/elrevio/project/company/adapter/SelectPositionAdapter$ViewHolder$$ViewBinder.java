/*
 * Binds the six views of a SelectPositionAdapter row holder to their layout ids when the holder's
 * constructor calls ButterKnife.bind, and unbind sets those fields back to null. Each lookup needs
 * the id to exist in the row view and the view to match the field's type. Otherwise binding
 * throws, naming the field in its message.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class SelectPositionAdapter$ViewHolder$$ViewBinder<T extends SelectPositionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cBox, "field 'cBox'");
    target.cBox = finder.castView(view, R.id.cBox, "field 'cBox'");
    view = finder.findRequiredView(source, R.id.tvZw, "field 'tvZw'");
    target.tvZw = finder.castView(view, R.id.tvZw, "field 'tvZw'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvDz, "field 'tvDz'");
    target.tvDz = finder.castView(view, R.id.tvDz, "field 'tvDz'");
    view = finder.findRequiredView(source, R.id.tvJY, "field 'tvJY'");
    target.tvJY = finder.castView(view, R.id.tvJY, "field 'tvJY'");
    view = finder.findRequiredView(source, R.id.tvXl, "field 'tvXl'");
    target.tvXl = finder.castView(view, R.id.tvXl, "field 'tvXl'");
  }

  /**
   * After unbind the holder's fields are null, so the holder must not be used to draw a row again
   * until it is bound.
   */
  @Override public void unbind(T target) {
    target.cBox = null;
    target.tvZw = null;
    target.tvPrice = null;
    target.tvDz = null;
    target.tvJY = null;
    target.tvXl = null;
  }
}
