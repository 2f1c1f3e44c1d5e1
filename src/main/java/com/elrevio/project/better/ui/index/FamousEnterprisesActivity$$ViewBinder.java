/*
 * Looks up each view the activity declares with @Bind in the layout, casts it to the field's type
 * and stores it on the activity. It then wires the four clickable views (the back arrow, the two
 * filter bars and the no-data button) to the activity's single onClick. bind must run after the
 * content view is set, because every lookup is required and fails when an id is absent. unbind
 * later drops the view references, while the click listeners stay attached to the views.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.flyco.roundview.RoundTextView;

/**
 * Typed on subtypes of the activity, so the same binder serves it and any subclass, writing
 * straight to its package-visible fields.
 */
public class FamousEnterprisesActivity$$ViewBinder<T extends FamousEnterprisesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView; the description string names the field (and
   * method), so a missing id or a wrong view type fails with an error pointing at that member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not reach onClick twice; all four listeners forward to the same onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.tvAllIndustry, "field 'tvAllIndustry'");
    target.tvAllIndustry = finder.castView(view, R.id.tvAllIndustry, "field 'tvAllIndustry'");
    view = finder.findRequiredView(source, R.id.poplin1, "field 'poplin1' and method 'onClick'");
    target.poplin1 = finder.castView(view, R.id.poplin1, "field 'poplin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.poplin2, "field 'poplin2' and method 'onClick'");
    target.poplin2 = finder.castView(view, R.id.poplin2, "field 'poplin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    // The view with id toplin is stored in lindrawable; the activity uses it as the anchor under
    // which both filter popups open.
    view = finder.findRequiredView(source, R.id.toplin, "field 'lindrawable'");
    target.lindrawable = finder.castView(view, R.id.toplin, "field 'lindrawable'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
  }

  /**
   * Nulls the same fifteen fields bind assigned; the click listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.tvAll = null;
    target.tvAllIndustry = null;
    target.poplin1 = null;
    target.poplin2 = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.lindrawable = null;
    target.test = null;
  }
}
