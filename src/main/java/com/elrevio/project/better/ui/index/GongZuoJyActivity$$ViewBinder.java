/*
 * Connects the twelve view fields of the work-experience screen to their layout views, and clears
 * them again. bind looks up each view by resource id in the given source through the ButterKnife
 * finder, casts it to the field's declared type and assigns it to the target. For the back icon,
 * the add button and the empty-state button it also installs a click listener that forwards to the
 * target's onClick. unbind nulls the same twelve fields, so any view access after it fails.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.swipemenulistview.SwipeMenuListView;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

public class GongZuoJyActivity$$ViewBinder<T extends GongZuoJyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description strings are used only in the error ButterKnife raises when a required
   * view is missing from the source or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is both a field and a click source, so the one looked-up view gets the field
    // assignment and the listener.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.gognzuo_listview, "field 'gognzuoListview'");
    target.gognzuoListview = finder.castView(view, R.id.gognzuo_listview, "field 'gognzuoListview'");
    // The add button forwards to the same onClick as the back icon; the target tells the two apart
    // by view id.
    view = finder.findRequiredView(source, R.id.addtvgongzuojy, "field 'addtvgongzuojy' and method 'onClick'");
    target.addtvgongzuojy = finder.castView(view, R.id.addtvgongzuojy, "field 'addtvgongzuojy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    // The empty-state button is wired the same way, so both add buttons share one handler branch
    // path.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
  }

  /**
   * Nulls exactly the fields bind assigned; listeners set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.gognzuoListview = null;
    target.addtvgongzuojy = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
  }
}
