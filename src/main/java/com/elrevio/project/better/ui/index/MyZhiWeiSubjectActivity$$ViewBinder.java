/*
 * Attaches the views of the tree-list screen's layout to the activity's fields, and detaches them
 * again. bind fills eight fields from the inflated content. unbind clears the same eight so the
 * activity no longer holds its views.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class MyZhiWeiSubjectActivity$$ViewBinder<T extends MyZhiWeiSubjectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a view by id in source and then casts it to the field's declared
   * type. findRequiredView fails with the quoted description if the id is absent, so binding stops
   * at the first missing view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.chooseNum, "field 'chooseNum'");
    target.chooseNum = finder.castView(view, R.id.chooseNum, "field 'chooseNum'");
    view = finder.findRequiredView(source, R.id.showzhiweigridview, "field 'showzhiweigridview'");
    target.showzhiweigridview = finder.castView(view, R.id.showzhiweigridview, "field 'showzhiweigridview'");
    view = finder.findRequiredView(source, R.id.zhiweigridView, "field 'zhiweigridView'");
    target.zhiweigridView = finder.castView(view, R.id.zhiweigridView, "field 'zhiweigridView'");
    // The list widget has id listView1 but is stored in field mListView. The quoted description
    // names the field, not the id.
    view = finder.findRequiredView(source, R.id.listView1, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView1, "field 'mListView'");
  }

  /**
   * Every field that bind set is nulled, so the views and their context can be collected while the
   * activity object lives on.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.chooseNum = null;
    target.showzhiweigridview = null;
    target.zhiweigridView = null;
    target.mListView = null;
  }
}
