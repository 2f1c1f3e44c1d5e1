/*
 * Connects BusinessFeedbackActivity to its layout. bind looks up each view by id in source and
 * stores it in the activity field of the same name. For the back icon, the close text, the no-data
 * button and the six filter radio buttons, it also installs a click listener that forwards to the
 * activity's onClick. unbind sets every one of those fields back to null so the activity no longer
 * holds the views. bind must run before the activity touches any field, and the field names used
 * here must match those the activity declares.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * T is bounded to BusinessFeedbackActivity so the package-private view fields and onClick can be
 * assigned and called directly.
 */
public class BusinessFeedbackActivity$$ViewBinder<T extends BusinessFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever finder searches for the ids. The single view variable is reused for every
   * lookup, so each listener must be attached right after its own lookup, before view is
   * reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description in the message if the id is absent, so a
    // layout lacking any of these ids stops binding at that point. The text also names onClick
    // because this view gets a listener below.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'comment_freament_back' and method 'onClick'");
    // castView checks the found view against the field's declared type, here ImageView, and fails
    // with the field name in the message on a mismatch.
    target.comment_freament_back = finder.castView(view, R.id.comment_freament_back, "field 'comment_freament_back'");
    // DebouncingOnClickListener ignores further clicks until the re-enable step it posts to the
    // main thread has run, so rapid repeat taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick, and the activity tells them apart by view id.
        target.onClick(p0);
      }
    });
    // The title text gets no listener, so only its field is set.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'comment_freament_text'");
    target.comment_freament_text = finder.castView(view, R.id.comment_freament_text, "field 'comment_freament_text'");
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClick'");
    target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // castView checks this one against the custom refresh layout class declared for
    // swiperefreshlayou.
    view = finder.findRequiredView(source, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    target.swiperefreshlayou = finder.castView(view, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    // Each of the six filter buttons gets its own listener; which filter applies is decided in the
    // activity's onClick switch.
    view = finder.findRequiredView(source, R.id.radioOne, "field 'radioOne' and method 'onClick'");
    target.radioOne = finder.castView(view, R.id.radioOne, "field 'radioOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioTwo, "field 'radioTwo' and method 'onClick'");
    target.radioTwo = finder.castView(view, R.id.radioTwo, "field 'radioTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioThree, "field 'radioThree' and method 'onClick'");
    target.radioThree = finder.castView(view, R.id.radioThree, "field 'radioThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioFour, "field 'radioFour' and method 'onClick'");
    target.radioFour = finder.castView(view, R.id.radioFour, "field 'radioFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioFive, "field 'radioFive' and method 'onClick'");
    target.radioFive = finder.castView(view, R.id.radioFive, "field 'radioFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioZero, "field 'radioZero' and method 'onClick'");
    target.radioZero = finder.castView(view, R.id.radioZero, "field 'radioZero'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup; if any earlier lookup throws, this field and the ones before it
    // that were not yet reached stay unset.
    view = finder.findRequiredView(source, R.id.publiclayout, "field 'publiclayout'");
    target.publiclayout = finder.castView(view, R.id.publiclayout, "field 'publiclayout'");
  }

  /**
   * Clears the same nineteen fields bind set, in the same order. The listeners stay attached to
   * the views; only the activity's references are dropped, so activity code that reads a field
   * after this sees null.
   */
  @Override public void unbind(T target) {
    target.comment_freament_back = null;
    target.comment_freament_text = null;
    target.tvClose = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
    target.commentFreamentRight = null;
    target.loadView = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.radioThree = null;
    target.radioFour = null;
    target.radioFive = null;
    target.radioZero = null;
    target.publiclayout = null;
  }
}
