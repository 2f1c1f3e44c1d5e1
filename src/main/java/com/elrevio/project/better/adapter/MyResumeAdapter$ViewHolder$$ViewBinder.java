/*
 * Binds the nine views of a resume row to the holder fields of the same names by id, with the
 * finder failing if any is missing; unbind nulls the same nine fields so the holder drops every
 * view reference it was given.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class MyResumeAdapter$ViewHolder$$ViewBinder<T extends MyResumeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field uses findRequiredView and then castView with the same id, so a view that exists but
   * has the wrong type fails here at the cast rather than later in the adapter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myresume_name, "field 'myresumeName'");
    target.myresumeName = finder.castView(view, R.id.myresume_name, "field 'myresumeName'");
    view = finder.findRequiredView(source, R.id.item_myresume_refresh, "field 'itemMyresumeRefresh'");
    target.itemMyresumeRefresh = finder.castView(view, R.id.item_myresume_refresh, "field 'itemMyresumeRefresh'");
    view = finder.findRequiredView(source, R.id.itemresume_time, "field 'itemresumeTime'");
    target.itemresumeTime = finder.castView(view, R.id.itemresume_time, "field 'itemresumeTime'");
    view = finder.findRequiredView(source, R.id.itemresume_status, "field 'itemresumeStatus'");
    target.itemresumeStatus = finder.castView(view, R.id.itemresume_status, "field 'itemresumeStatus'");
    // castView casts to the declared field type, which is LinearLayout for myresumeYulan while the
    // other eight fields are TextView.
    view = finder.findRequiredView(source, R.id.myresume_yulan, "field 'myresumeYulan'");
    target.myresumeYulan = finder.castView(view, R.id.myresume_yulan, "field 'myresumeYulan'");
    view = finder.findRequiredView(source, R.id.item_myresume_setting, "field 'itemMyresumeSetting'");
    target.itemMyresumeSetting = finder.castView(view, R.id.item_myresume_setting, "field 'itemMyresumeSetting'");
    view = finder.findRequiredView(source, R.id.item_myresume_baomi, "field 'itemMyresumeBaomi'");
    target.itemMyresumeBaomi = finder.castView(view, R.id.item_myresume_baomi, "field 'itemMyresumeBaomi'");
    view = finder.findRequiredView(source, R.id.item_myresume_edit, "field 'itemMyresumeEdit'");
    target.itemMyresumeEdit = finder.castView(view, R.id.item_myresume_edit, "field 'itemMyresumeEdit'");
    view = finder.findRequiredView(source, R.id.item_myresume_delete, "field 'itemMyresumeDelete'");
    target.itemMyresumeDelete = finder.castView(view, R.id.item_myresume_delete, "field 'itemMyresumeDelete'");
  }

  /**
   * Clears the fields in the same order bind assigned them.
   */
  @Override public void unbind(T target) {
    target.myresumeName = null;
    target.itemMyresumeRefresh = null;
    target.itemresumeTime = null;
    target.itemresumeStatus = null;
    target.myresumeYulan = null;
    target.itemMyresumeSetting = null;
    target.itemMyresumeBaomi = null;
    target.itemMyresumeEdit = null;
    target.itemMyresumeDelete = null;
  }
}
