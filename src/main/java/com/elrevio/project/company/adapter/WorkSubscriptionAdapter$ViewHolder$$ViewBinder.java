/*
 * Wires the six views of a WorkSubscriptionAdapter row holder. bind finds each required view in
 * the source by id, casts the five text fields to their declared type and stores vLine as a plain
 * View. unbind clears every field to null so the holder keeps no views. A missing id makes
 * findRequiredView fail with the quoted field name in its message.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class WorkSubscriptionAdapter$ViewHolder$$ViewBinder<T extends WorkSubscriptionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvDiQu, "field 'tvDiQu'");
    target.tvDiQu = finder.castView(view, R.id.tvDiQu, "field 'tvDiQu'");
    view = finder.findRequiredView(source, R.id.tvJingYan, "field 'tvJingYan'");
    target.tvJingYan = finder.castView(view, R.id.tvJingYan, "field 'tvJingYan'");
    view = finder.findRequiredView(source, R.id.tvXueLi, "field 'tvXueLi'");
    target.tvXueLi = finder.castView(view, R.id.tvXueLi, "field 'tvXueLi'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDate = null;
    target.tvDiQu = null;
    target.tvJingYan = null;
    target.tvXueLi = null;
    target.vLine = null;
  }
}
