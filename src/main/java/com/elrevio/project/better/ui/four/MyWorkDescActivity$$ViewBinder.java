/*
 * Wires the views of the job-description editing screen into a MyWorkDescActivity. bind looks up
 * five views by id in the source and casts each one into the matching field. It routes clicks on
 * the back icon and on the right-hand title text to the activity's onClick, and unbind clears the
 * same five fields. bind must run after the layout is set, because findRequiredView fails on any
 * id it cannot find.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class MyWorkDescActivity$$ViewBinder<T extends MyWorkDescActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.myzhiweimiaoshu, "field 'myzhiweimiaoshu'");
    target.myzhiweimiaoshu = finder.castView(view, R.id.myzhiweimiaoshu, "field 'myzhiweimiaoshu'");
  }

  /**
   * Nulling the fields drops the activity's references to its views, while the listeners set in
   * bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.myzhiweimiaoshu = null;
  }
}
