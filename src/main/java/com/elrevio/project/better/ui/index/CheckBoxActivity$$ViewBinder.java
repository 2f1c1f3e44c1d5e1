/*
 * Connects CheckBoxActivity to its layout. bind finds four views by id and stores each in the
 * activity's field. It gives the two menu entries and the back icon a click listener that forwards
 * to the activity's onClick, while the title text gets none. unbind sets all four fields back to
 * null. A missing id or a view of the wrong type makes bind throw with the quoted field name.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class CheckBoxActivity$$ViewBinder<T extends CheckBoxActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.better_ui_normal, "field 'betterUiNormal' and method 'onClick'");
    target.betterUiNormal = finder.castView(view, R.id.better_ui_normal, "field 'betterUiNormal'");
    // The debouncing listener ignores further clicks until the re-enable step it posts to the main
    // thread has run, so rapid repeat taps do not each start a screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.better_ui_listview, "field 'betterUiListview' and method 'onClick'");
    target.betterUiListview = finder.castView(view, R.id.better_ui_listview, "field 'betterUiListview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
  }

  @Override public void unbind(T target) {
    target.betterUiNormal = null;
    target.betterUiListview = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
  }
}
