/*
 * Copies the views that ActionListActivity declares as fields out of its inflated layout and onto
 * those fields, through ButterKnife's Finder. Three views, the back icon, the empty-state button
 * and tRight, also get click listeners that all forward to the activity's single onClick method,
 * which switches on the view id. bind must run after the layout is set, which the activity does
 * right after setContentView. unbind clears the same fields so that they no longer point at the
 * old views.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.HorizontalListView;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

public class ActionListActivity$$ViewBinder<T extends ActionListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view follows the same two steps: find it by id, then cast it to the field's declared
   * type. The quoted text is only used in the error raised when the id is missing from the layout
   * or the view has a different type, so layout changes make bind fail at once rather than leave a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both the field and onClick are named in the message because this view is needed for both the
    // binding and the click listener.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // fast double tap runs onClick only once.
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
    view = finder.findRequiredView(source, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    target.swiperefreshlayou = finder.castView(view, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    // Bound like the back icon; it is the retry button inside the empty-state panel, and its
    // clicks also go to onClick.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.tvLeftOne, "field 'tvLeftOne'");
    target.tvLeftOne = finder.castView(view, R.id.tvLeftOne, "field 'tvLeftOne'");
    view = finder.findRequiredView(source, R.id.etsearch, "field 'etsearch'");
    target.etsearch = finder.castView(view, R.id.etsearch, "field 'etsearch'");
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    // The top-right text view gets the same debounced listener; onClick tells the three views
    // apart by id.
    view = finder.findRequiredView(source, R.id.tRight, "field 'tRight' and method 'onClick'");
    target.tRight = finder.castView(view, R.id.tRight, "field 'tRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.horizonlistview, "field 'horizonlistview'");
    // horizonlistview is the tag strip and takes no click listener here; the activity sets its
    // item listener itself.
    target.horizonlistview = finder.castView(view, R.id.horizonlistview, "field 'horizonlistview'");
  }

  /**
   * Clears exactly the fields that bind sets, with no listener removal, leaving the activity with
   * no hold on the released views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.tvLeftOne = null;
    target.etsearch = null;
    target.ivSetting = null;
    target.tRight = null;
    target.horizonlistview = null;
  }
}
