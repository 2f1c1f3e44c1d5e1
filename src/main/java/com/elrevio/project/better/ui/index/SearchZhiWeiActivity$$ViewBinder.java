/*
 * Binds the search activity's views for ButterKnife. bind looks up each required view by resource
 * id in source, casts it to the type of the matching target field and stores it. It also hangs
 * debounced click listeners on five views (back, the empty-view button and the three filter tabs),
 * and each listener forwards to target.onClick. unbind nulls the same eighteen fields, so bind has
 * to run after the layout holding all these ids is in place.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class SearchZhiWeiActivity$$ViewBinder<T extends SearchZhiWeiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a description naming the field, and where one applies the method too. A
   * missing id or a wrong view type then fails with an error that says which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached before view is reassigned
    // to the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    target.swiperefreshlayou = finder.castView(view, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    // This view is both a bound field and a click source, which is why its description also names
    // onClick.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // re-enabled it. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share the single onClick of the activity, which tells them
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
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
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.textarrow1, "field 'textarrow1'");
    target.textarrow1 = finder.castView(view, R.id.textarrow1, "field 'textarrow1'");
    view = finder.findRequiredView(source, R.id.poplin1, "field 'poplin1' and method 'onClick'");
    target.poplin1 = finder.castView(view, R.id.poplin1, "field 'poplin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textarrow2, "field 'textarrow2'");
    target.textarrow2 = finder.castView(view, R.id.textarrow2, "field 'textarrow2'");
    view = finder.findRequiredView(source, R.id.poplin2, "field 'poplin2' and method 'onClick'");
    target.poplin2 = finder.castView(view, R.id.poplin2, "field 'poplin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textarrow3, "field 'textarrow3'");
    target.textarrow3 = finder.castView(view, R.id.textarrow3, "field 'textarrow3'");
    view = finder.findRequiredView(source, R.id.poplin3, "field 'poplin3' and method 'onClick'");
    target.poplin3 = finder.castView(view, R.id.poplin3, "field 'poplin3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lindrawable, "field 'lindrawable'");
    target.lindrawable = finder.castView(view, R.id.lindrawable, "field 'lindrawable'");
  }

  /**
   * Clears exactly the fields bind assigned. The click listeners stay on the views themselves, and
   * any later use of these fields from the activity sees null.
   */
  @Override public void unbind(T target) {
    target.loadView = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.textarrow1 = null;
    target.poplin1 = null;
    target.textarrow2 = null;
    target.poplin2 = null;
    target.textarrow3 = null;
    target.poplin3 = null;
    target.lindrawable = null;
  }
}
