/*
 * Connects Fragment_Project_Show to its layout. bind looks up each required view by its resource
 * id in the given source, casts it to the declared field type and stores it in the matching field
 * of the target. unbind sets every one of those eleven fields back to null. The fragment calls
 * bind through ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in
 * onDestroyView, so the fields are only non-null between those two calls.
 */
package com.elrevio.project.better.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_Project_Show$$ViewBinder<T extends com.elrevio.project.better.fragment.Fragment_Project_Show> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. findRequiredView reports a missing id with the quoted field
    // description instead of handing back null, so a layout without any of these ids stops binding
    // at that id.
    View view;
    view = finder.findRequiredView(source, R.id.nlv_recommended, "field 'nlvRecommended'");
    // castView converts the view to the field's declared type, NoScrollListView here, and uses the
    // same id and description when reporting a type mismatch.
    target.nlvRecommended = finder.castView(view, R.id.nlv_recommended, "field 'nlvRecommended'");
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
    view = finder.findRequiredView(source, R.id.iv_add_data, "field 'ivAddData'");
    target.ivAddData = finder.castView(view, R.id.iv_add_data, "field 'ivAddData'");
    view = finder.findRequiredView(source, R.id.ll_footer_comment, "field 'llFooterComment'");
    target.llFooterComment = finder.castView(view, R.id.ll_footer_comment, "field 'llFooterComment'");
    view = finder.findRequiredView(source, R.id.ll_footer_all_custom, "field 'llFooterAllCustom'");
    target.llFooterAllCustom = finder.castView(view, R.id.ll_footer_all_custom, "field 'llFooterAllCustom'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the fragment's network callbacks detect a destroyed view: getData
    // returns early when llFooterAllCustom is null.
    target.nlvRecommended = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.commentNoscrollRl = null;
    target.ivAddData = null;
    target.llFooterComment = null;
    target.llFooterAllCustom = null;
  }
}
