/*
 * Attaches the six views of a comment row to the fields of EvaActionAdapter.ViewHolder, and
 * detaches them in unbind. Binding runs when the holder's constructor calls ButterKnife.bind with
 * the row view as source. Each id is found in that row and cast to the declared type of its field.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class EvaActionAdapter$ViewHolder$$ViewBinder<T extends EvaActionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // lineView is typed as a plain View, so the found view is stored without castView; the other
    // five fields go through castView.
    view = finder.findRequiredView(source, R.id.line_item_adapter, "field 'lineView'");
    target.lineView = view;
    // If the inflated layout lacks any of these ids, or uses a different view class for one, bind
    // throws an exception that names the quoted field.
    view = finder.findRequiredView(source, R.id.rniv_person_eva, "field 'rnivPersonEva'");
    target.rnivPersonEva = finder.castView(view, R.id.rniv_person_eva, "field 'rnivPersonEva'");
    view = finder.findRequiredView(source, R.id.tv_person_eva_name, "field 'tvPersonEvaName'");
    target.tvPersonEvaName = finder.castView(view, R.id.tv_person_eva_name, "field 'tvPersonEvaName'");
    view = finder.findRequiredView(source, R.id.tv_person_eva_date, "field 'tvPersonEvaDate'");
    target.tvPersonEvaDate = finder.castView(view, R.id.tv_person_eva_date, "field 'tvPersonEvaDate'");
    view = finder.findRequiredView(source, R.id.tv_business_eva_context, "field 'tvBusinessEvaContext'");
    target.tvBusinessEvaContext = finder.castView(view, R.id.tv_business_eva_context, "field 'tvBusinessEvaContext'");
    view = finder.findRequiredView(source, R.id.tv_business_eva_context_all, "field 'tvBusinessEvaContextAll'");
    target.tvBusinessEvaContextAll = finder.castView(view, R.id.tv_business_eva_context_all, "field 'tvBusinessEvaContextAll'");
  }

  /**
   * Clears only the fields that bind filled, leaving the holder without view references.
   */
  @Override public void unbind(T target) {
    target.lineView = null;
    target.rnivPersonEva = null;
    target.tvPersonEvaName = null;
    target.tvPersonEvaDate = null;
    target.tvBusinessEvaContext = null;
    target.tvBusinessEvaContextAll = null;
  }
}
