/*
 * Binds the single text view of a Fragment_message layout to tvMessage, failing with the
 * description string if the id is missing, and unbind clears the field again.
 */
package com.elrevio.project.company.fregment;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_message$$ViewBinder<T extends com.elrevio.project.company.fregment.Fragment_message> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
  }

  @Override public void unbind(T target) {
    target.tvMessage = null;
  }
}
