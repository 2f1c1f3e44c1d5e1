/*
 * Fills JobresumeAdapter.ViewHolder's text field and divider view from a row by resource id, and
 * nulls both on unbind. viewLine is stored without castView because its field type is plain View.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class JobresumeAdapter$ViewHolder$$ViewBinder<T extends JobresumeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dingyuezhiwei1, "field 'dingyuezhiwei1'");
    target.dingyuezhiwei1 = finder.castView(view, R.id.dingyuezhiwei1, "field 'dingyuezhiwei1'");
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewLine = view;
  }

  @Override public void unbind(T target) {
    target.dingyuezhiwei1 = null;
    target.viewLine = null;
  }
}
