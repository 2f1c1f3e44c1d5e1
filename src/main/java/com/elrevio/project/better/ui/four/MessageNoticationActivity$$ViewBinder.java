/*
 * Binds MessageNoticationActivity's views and click routing. bind finds each required view by id
 * in the source, casts it to the field's type and stores it on the target. It then attaches
 * listeners to the back image and the three row layouts that forward clicks to the activity's
 * onClick. The three toggle buttons get no listener here; the activity sets their checked state
 * when their rows are clicked. unbind nulls all eight fields again.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class MessageNoticationActivity$$ViewBinder<T extends MessageNoticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and the description names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener suppresses rapid repeat clicks and hands the clicked view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    // setupTb1 is stored only, without a listener, because its state is driven from the
    // messageLinear1 row click.
    view = finder.findRequiredView(source, R.id.setup_tb1, "field 'setupTb1'");
    target.setupTb1 = finder.castView(view, R.id.setup_tb1, "field 'setupTb1'");
    // The whole row layout is the click target, so a tap anywhere on it reaches onClick with the
    // row's id.
    view = finder.findRequiredView(source, R.id.messageLinear1, "field 'messageLinear1' and method 'onClick'");
    target.messageLinear1 = finder.castView(view, R.id.messageLinear1, "field 'messageLinear1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setup_tb2, "field 'setupTb2'");
    target.setupTb2 = finder.castView(view, R.id.setup_tb2, "field 'setupTb2'");
    view = finder.findRequiredView(source, R.id.messageLinear2, "field 'messageLinear2' and method 'onClick'");
    target.messageLinear2 = finder.castView(view, R.id.messageLinear2, "field 'messageLinear2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third toggle and its row follow the same pattern as the first two pairs.
    view = finder.findRequiredView(source, R.id.setup_tb3, "field 'setupTb3'");
    target.setupTb3 = finder.castView(view, R.id.setup_tb3, "field 'setupTb3'");
    view = finder.findRequiredView(source, R.id.messageLinear3, "field 'messageLinear3' and method 'onClick'");
    target.messageLinear3 = finder.castView(view, R.id.messageLinear3, "field 'messageLinear3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.setupTb1 = null;
    target.messageLinear1 = null;
    target.setupTb2 = null;
    target.messageLinear2 = null;
    target.setupTb3 = null;
    target.messageLinear3 = null;
  }
}
