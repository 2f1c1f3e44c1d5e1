/*
 * Binds FragmentMe's view fields to the views of an inflated layout and releases them again,
 * implementing ButterKnife's ViewBinder. bind looks up each id in source through the finder and
 * stores the cast view in the matching target field. unbind sets the same fourteen fields back to
 * null. Each name here must match a field that FragmentMe declares with package access, because
 * the binder assigns the fields directly.
 */
package com.elrevio.project.better.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class FragmentMe$$ViewBinder<T extends FragmentMe> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if any of the fourteen ids is missing from the inflated
   * layout, the call throws and names the field from the description string. A view whose class
   * doesn't fit its field fails in castView in the same way. The single view local is reused for
   * each lookup and cast pair.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_circle_title, "field 'tvCircleTitle'");
    target.tvCircleTitle = finder.castView(view, R.id.tv_circle_title, "field 'tvCircleTitle'");
    view = finder.findRequiredView(source, R.id.ll_my_circle, "field 'llMyCircle'");
    target.llMyCircle = finder.castView(view, R.id.ll_my_circle, "field 'llMyCircle'");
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
    view = finder.findRequiredView(source, R.id.nodataImg, "field 'nodataImg'");
    target.nodataImg = finder.castView(view, R.id.nodataImg, "field 'nodataImg'");
    view = finder.findRequiredView(source, R.id.nodataTV, "field 'nodataTV'");
    target.nodataTV = finder.castView(view, R.id.nodataTV, "field 'nodataTV'");
    view = finder.findRequiredView(source, R.id.quanzinodata, "field 'quanzinodata'");
    target.quanzinodata = finder.castView(view, R.id.quanzinodata, "field 'quanzinodata'");
    view = finder.findRequiredView(source, R.id.publiclayout, "field 'publiclayout'");
    target.publiclayout = finder.castView(view, R.id.publiclayout, "field 'publiclayout'");
  }

  /**
   * Clears every field that bind set, so the fragment holds no views once its view is gone.
   * FragmentMe reaches this through ButterKnife.unbind in onDestroyView, and any access to these
   * fields after that and before the next bind sees null.
   */
  @Override public void unbind(T target) {
    target.tvCircleTitle = null;
    target.llMyCircle = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.nodataImg = null;
    target.nodataTV = null;
    target.quanzinodata = null;
    target.publiclayout = null;
  }
}
