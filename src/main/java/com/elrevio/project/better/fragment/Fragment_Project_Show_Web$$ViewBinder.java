/*
 * Connects Fragment_Project_Show_Web to its layout. bind finds each required view by resource id
 * in the source, casts it to the field type and stores it in the target, and unbind nulls those
 * eight fields. Binding happens in the fragment's onCreateView, and unbinding in its onDestroyView
 * after the web view has been stopped and destroyed.
 */
package com.elrevio.project.better.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_Project_Show_Web$$ViewBinder<T extends Fragment_Project_Show_Web> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView and castView call carries the field description used in the error when
    // an id is missing or has the wrong view type.
    View view;
    view = finder.findRequiredView(source, R.id.web_show, "field 'webShow'");
    // webShow is cast to WebView; the fragment sets it up and loads its page right after binding.
    target.webShow = finder.castView(view, R.id.web_show, "field 'webShow'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.comment_noscroll_rl, "field 'commentNoscrollRl'");
    target.commentNoscrollRl = finder.castView(view, R.id.comment_noscroll_rl, "field 'commentNoscrollRl'");
  }

  @Override
  public void unbind(T target) {
    // Because webShow becomes null here, the fragment has to stop and destroy it before calling
    // unbind.
    target.webShow = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.commentNoscrollRl = null;
  }
}
