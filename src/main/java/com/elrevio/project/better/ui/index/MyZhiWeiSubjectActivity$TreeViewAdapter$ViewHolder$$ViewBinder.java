/*
 * Fills the three widget fields of one list row's holder from that row's inflated view, and clears
 * them on unbind.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class MyZhiWeiSubjectActivity$TreeViewAdapter$ViewHolder$$ViewBinder<T extends MyZhiWeiSubjectActivity.TreeViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The holder constructor calls this with the row view as source. Each id must exist in the row
   * layout, or the lookup fails and names the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhiweichildCheckBox, "field 'childCheckBox'");
    target.childCheckBox = finder.castView(view, R.id.zhiweichildCheckBox, "field 'childCheckBox'");
    view = finder.findRequiredView(source, R.id.childText, "field 'childText'");
    target.childText = finder.castView(view, R.id.childText, "field 'childText'");
    view = finder.findRequiredView(source, R.id.userzhiwei, "field 'zhiwei'");
    target.zhiwei = finder.castView(view, R.id.userzhiwei, "field 'zhiwei'");
  }

  @Override public void unbind(T target) {
    target.childCheckBox = null;
    target.childText = null;
    target.zhiwei = null;
  }
}
