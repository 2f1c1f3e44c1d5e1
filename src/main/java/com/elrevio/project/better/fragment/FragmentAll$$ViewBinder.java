/*
 * Generated ButterKnife binder for FragmentAll. bind looks up each annotated view by its resource
 * id in the inflated layout and stores it, cast to the field's type, in the fragment's
 * package-private field. unbind clears the same ten fields. FragmentAll reaches this class through
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the fields are
 * non-null only between those two calls.
 */
package com.elrevio.project.better.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.HorizontalListView;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

public class FragmentAll$$ViewBinder<T extends FragmentAll> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.horizonlistview, "field 'horizonlistview'");
    target.horizonlistview = finder.castView(view, R.id.horizonlistview, "field 'horizonlistview'");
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
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.topLineayout, "field 'topLineayout'");
    target.topLineayout = finder.castView(view, R.id.topLineayout, "field 'topLineayout'");
  }

  @Override
  public void unbind(T target) {
    target.horizonlistview = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.topLineayout = null;
  }
}
