/*
 * Connects HistoryActivity to its layout: bind looks up twelve views by id, casts each into the
 * matching field of the target and, for six of them, installs a click listener that forwards to
 * target.onClick(View). The six clickable ids match the @OnClick list on HistoryActivity.onClick,
 * so that switch receives every click wired here. unbind reverses the field assignments so the
 * activity no longer holds the views.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class HistoryActivity$$ViewBinder<T extends HistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description string when the id is absent
   * from source, so a layout without one of these ids breaks binding at once rather than leaving a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every id; each lookup must come before its cast and
    // listener call, which act on whatever view was last found.
    view = finder.findRequiredView(source, R.id.etsearchhostory, "field 'etsearchhostory'");
    target.etsearchhostory = finder.castView(view, R.id.etsearchhostory, "field 'etsearchhostory'");
    view = finder.findRequiredView(source, R.id.tcacel, "field 'tcacel' and method 'onClick'");
    target.tcacel = finder.castView(view, R.id.tcacel, "field 'tcacel'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap cannot start two picker activities or two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose1, "field 'choose1'");
    target.choose1 = finder.castView(view, R.id.choose1, "field 'choose1'");
    view = finder.findRequiredView(source, R.id.betterFrist1, "field 'betterFrist1' and method 'onClick'");
    target.betterFrist1 = finder.castView(view, R.id.betterFrist1, "field 'betterFrist1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose2, "field 'choose2'");
    target.choose2 = finder.castView(view, R.id.choose2, "field 'choose2'");
    view = finder.findRequiredView(source, R.id.betterFrist2, "field 'betterFrist2' and method 'onClick'");
    target.betterFrist2 = finder.castView(view, R.id.betterFrist2, "field 'betterFrist2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose3, "field 'choose3'");
    target.choose3 = finder.castView(view, R.id.choose3, "field 'choose3'");
    view = finder.findRequiredView(source, R.id.betterFrist3, "field 'betterFrist3' and method 'onClick'");
    target.betterFrist3 = finder.castView(view, R.id.betterFrist3, "field 'betterFrist3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The history list and the empty-state text get no listener here; item taps on the list are
    // set up in HistoryActivity.init.
    view = finder.findRequiredView(source, R.id.hostorylist, "field 'hostorylist'");
    target.hostorylist = finder.castView(view, R.id.hostorylist, "field 'hostorylist'");
    view = finder.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = finder.castView(view, R.id.clear, "field 'clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nodataTextview, "field 'nodataTextview'");
    target.nodataTextview = finder.castView(view, R.id.nodataTextview, "field 'nodataTextview'");
  }

  /**
   * Only the field references are cleared; listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.etsearchhostory = null;
    target.tcacel = null;
    target.choose1 = null;
    target.betterFrist1 = null;
    target.choose2 = null;
    target.betterFrist2 = null;
    target.choose3 = null;
    target.betterFrist3 = null;
    target.firstearch = null;
    target.hostorylist = null;
    target.clear = null;
    target.nodataTextview = null;
  }
}
