/*
 * Connects the activity's view fields to the views in its layout and routes clicks on three of
 * them to the activity's onClick. bind looks up each view by resource id, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. bind must
 * run before the activity reads any of these fields, and after unbind the activity no longer holds
 * those view references.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class MyResumeActivity$$ViewBinder<T extends com.elrevio.project.better.ui.index.MyResumeActivity> implements ViewBinder<T> {
  /**
   * Each field takes two steps, a required lookup and then a cast, and one local is reused for
   * every view. The description string names the field, and the method when one is wired, so that
   * ButterKnife's error for a missing or mistyped view identifies it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no bound method get only the field assignment and no listener.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    // This is the third and last view in bind that forwards clicks to onClick. The activity's
    // onClick switches on the view id to tell the three apart.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    target.swiperefreshlayou = finder.castView(view, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.editdingyue, "field 'editdingyue'");
    target.editdingyue = finder.castView(view, R.id.editdingyue, "field 'editdingyue'");
    view = finder.findRequiredView(source, R.id.deldingyue, "field 'deldingyue'");
    target.deldingyue = finder.castView(view, R.id.deldingyue, "field 'deldingyue'");
    view = finder.findRequiredView(source, R.id.lindataedit, "field 'lindataedit'");
    target.lindataedit = finder.castView(view, R.id.lindataedit, "field 'lindataedit'");
  }

  /**
   * Only the fields are cleared here, in the same order as bind. The click listeners set in bind
   * stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.swiperefreshlayou = null;
    target.test = null;
    target.editdingyue = null;
    target.deldingyue = null;
    target.lindataedit = null;
  }
}
