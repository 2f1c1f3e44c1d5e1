/*
 * Connects the hot-circle fragment's fields to its layout views by id and routes taps on the
 * no-data button to the fragment's onClick. unbind clears the eight fields that bind assigned, so
 * the fragment keeps no view references after its view is gone.
 */
package com.elrevio.project.better.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_CircleHot$$ViewBinder<T extends com.elrevio.project.better.fragment.Fragment_CircleHot> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws with the quoted field description if the id is absent from the
    // layout, so layout ids and field names must stay in step.
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.nlv_recommended, "field 'nlvRecommended'");
    target.nlvRecommended = finder.castView(view, R.id.nlv_recommended, "field 'nlvRecommended'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    // Debouncing drops taps that follow too closely on an earlier one, so a double tap does not
    // start two reloads.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    target.commentNoscrollrl = finder.castView(view, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
  }

  /**
   * Only the fields are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.loadView = null;
    target.commentLoadingview = null;
    target.nlvRecommended = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.commentNoscrollrl = null;
  }
}
