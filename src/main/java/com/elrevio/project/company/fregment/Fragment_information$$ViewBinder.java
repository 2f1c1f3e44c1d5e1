/*
 * Binds the single text view of a Fragment_information layout to tvInformation, failing with the
 * description string if the id is missing, and unbind clears that field so the view can be
 * released.
 */
package com.elrevio.project.company.fregment;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_information$$ViewBinder<T extends com.elrevio.project.company.fregment.Fragment_information> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvInformation, "field 'tvInformation'");
    target.tvInformation = finder.castView(view, R.id.tvInformation, "field 'tvInformation'");
  }

  @Override public void unbind(T target) {
    target.tvInformation = null;
  }
}
