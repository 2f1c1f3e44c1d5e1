/*
 * Connects the contact fragment's fields to the views of its inflated layout and routes taps on
 * the refresh button to the fragment's onClick. bind runs once for each view hierarchy, and unbind
 * clears the same seven fields so the fragment keeps no view references after its view is gone.
 */
package com.elrevio.project.better.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_Career_Contact$$ViewBinder<T extends com.elrevio.project.better.fragment.Fragment_Career_Contact> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If the layout lacks the id, ButterKnife throws with the quoted
    // field description, so a renamed id fails here at bind time rather than later as a null
    // field.
    view = finder.findRequiredView(source, R.id.lv_career_list, "field 'lvCareerList'");
    target.lvCareerList = finder.castView(view, R.id.lv_career_list, "field 'lvCareerList'");
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    target.commentDetialNodataImageview = finder.castView(view, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    target.commentDetialNodataTextview = finder.castView(view, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton' and method 'onClick'");
    target.commentDetialNodataButton = finder.castView(view, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton'");
    // The debouncing listener drops taps that follow too closely on an earlier one, which keeps a
    // double tap from sending the friend request twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    target.commentDetialNodataLinear = finder.castView(view, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    view = finder.findRequiredView(source, R.id.ll_loading_data, "field 'llLoadingData'");
    target.llLoadingData = finder.castView(view, R.id.ll_loading_data, "field 'llLoadingData'");
  }

  /**
   * Clears exactly the fields that bind set. The click listener set in bind stays on the button
   * view itself.
   */
  @Override public void unbind(T target) {
    target.lvCareerList = null;
    target.rlLoading = null;
    target.commentDetialNodataImageview = null;
    target.commentDetialNodataTextview = null;
    target.commentDetialNodataButton = null;
    target.commentDetialNodataLinear = null;
    target.llLoadingData = null;
  }
}
