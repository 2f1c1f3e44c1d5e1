/*
 * Fills the nine view fields of a MyActivityAdapter.ViewHolder from an item_myrelease row and
 * nulls them on unbind. Each view is found by resource id through findRequiredView and cast by
 * castView to its field type, so tvEdit and tvDel come back as ImageViews and gridView as a
 * NoScrollGridView, matching the holder's declarations. A missing id or a mismatched type fails at
 * bind time rather than on first use.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class MyActivityAdapter$ViewHolder$$ViewBinder<T extends MyActivityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvLx, "field 'tvLx'");
    target.tvLx = finder.castView(view, R.id.tvLx, "field 'tvLx'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tvDel, "field 'tvDel'");
    target.tvDel = finder.castView(view, R.id.tvDel, "field 'tvDel'");
    view = finder.findRequiredView(source, R.id.tvLiuLan, "field 'tvLiuLan'");
    target.tvLiuLan = finder.castView(view, R.id.tvLiuLan, "field 'tvLiuLan'");
    view = finder.findRequiredView(source, R.id.tvZhan, "field 'tvZhan'");
    target.tvZhan = finder.castView(view, R.id.tvZhan, "field 'tvZhan'");
    view = finder.findRequiredView(source, R.id.tvHuifu, "field 'tvHuifu'");
    target.tvHuifu = finder.castView(view, R.id.tvHuifu, "field 'tvHuifu'");
  }

  /**
   * Clears all nine references so the holder keeps no views of a row that is no longer in use.
   */
  @Override public void unbind(T target) {
    target.tvLx = null;
    target.tvTitle = null;
    target.gridView = null;
    target.tvDate = null;
    target.tvEdit = null;
    target.tvDel = null;
    target.tvLiuLan = null;
    target.tvZhan = null;
    target.tvHuifu = null;
  }
}
