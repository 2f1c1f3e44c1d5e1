/*
 * Connects each view field of BusinessActivity to its view in the layout and sends clicks on eight
 * of those views to the activity's single onClick(View) handler. bind has to run once the
 * activity's content view exists, because every lookup searches source for the id. unbind later
 * clears the same twenty fields. Neither method keeps state of its own; both act only on the
 * target passed in.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * T is bounded by BusinessActivity so that bind can write the activity's package-private fields
 * directly, since this binder sits in the same package.
 */
public class BusinessActivity$$ViewBinder<T extends BusinessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each view is stored in its field before the next lookup
    // overwrites the local.
    View view;
    // findRequiredView throws if the id is not found, and the message includes this description.
    // Binding stops at that view, so fields later in the list are left unset.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView checks the found view against the field's declared type, so a layout whose view has
    // the wrong class fails here rather than at a later use.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The listener is attached to the same view just stored in the field.
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view is sent to the same onClick, which tells them apart by view id. A
        // new click target therefore needs both a listener here and a case there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.better_etsearch, "field 'betterEtsearch'");
    target.betterEtsearch = finder.castView(view, R.id.better_etsearch, "field 'betterEtsearch'");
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
    view = finder.findRequiredView(source, R.id.commentimgsearch, "field 'commentimgsearch' and method 'onClick'");
    target.commentimgsearch = finder.castView(view, R.id.commentimgsearch, "field 'commentimgsearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search_list, "field 'llSearchList'");
    target.llSearchList = finder.castView(view, R.id.ll_search_list, "field 'llSearchList'");
    // viewLineGray and vThree are declared as plain View, so the found view is stored without a
    // castView check.
    view = finder.findRequiredView(source, R.id.view_line_gray, "field 'viewLineGray'");
    target.viewLineGray = view;
    view = finder.findRequiredView(source, R.id.vThree, "field 'vThree'");
    target.vThree = view;
  }

  /**
   * Nulls all twenty fields set in bind, so the activity stops referencing its views. The click
   * listeners stay attached to the views, and any handler that reads these fields after unbind
   * will find null.
   */
  @Override
  public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.betterEtsearch = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.radioThree = null;
    target.radioFour = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.commentimgsearch = null;
    target.llSearchList = null;
    target.viewLineGray = null;
    target.vThree = null;
  }
}
