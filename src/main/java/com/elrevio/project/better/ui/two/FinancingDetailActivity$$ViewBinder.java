/*
 * Connects each view field of FinancingDetailActivity to a view in its layout and sends clicks on
 * nine of those views to the activity's onClick method. bind looks up every id through the Finder
 * on the given source, requires the view to exist, casts it to the field's declared type and
 * stores it on the target. For the clickable ids it also attaches a DebouncingOnClickListener that
 * forwards to target.onClick. unbind sets every field that bind filled back to null. bind has to
 * run after the layout is set, because each lookup is required and an absent id makes the Finder
 * throw with the description string passed in.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.MyScrollView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.ShapeLoadingView;

/**
 * Generic over T so that a subclass of FinancingDetailActivity can use the same binding; the class
 * keeps no state of its own, so one instance can bind any number of targets.
 */
public class FinancingDetailActivity$$ViewBinder<T extends FinancingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and finder decides how that search is done;
   * the quoted string in each call only labels the error raised when an id is missing or has the
   * wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A lookup or cast that fails throws at once, so bind stops partway and every field after that
    // point stays unset.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any
    // debounced view is still pending, so a quick double tap on the back view reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method calls the same activity method, which tells the sources
        // apart by view id.
        target.onClick(p0);
      }
    });
    // Plain fields like this one get no listener; only the nine ids named in the activity's
    // @OnClick list receive one.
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
    // The remaining pairs follow one pattern: find the required view, then cast it to the field's
    // declared type, here FrameLayout. A widget of another type in the layout fails at this cast
    // rather than later inside the activity.
    view = finder.findRequiredView(source, R.id.fl_tab_context, "field 'flTabContext'");
    target.flTabContext = finder.castView(view, R.id.fl_tab_context, "field 'flTabContext'");
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
    // The cast checks against the project's own RoundedImageView class, so the layout must use
    // that class for this id.
    view = finder.findRequiredView(source, R.id.rniv_business_person, "field 'rnivBusinessPerson'");
    target.rnivBusinessPerson = finder.castView(view, R.id.rniv_business_person, "field 'rnivBusinessPerson'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.tv_publish_person, "field 'tvPublishPerson'");
    target.tvPublishPerson = finder.castView(view, R.id.tv_publish_person, "field 'tvPublishPerson'");
    view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'tvPublishTime'");
    target.tvPublishTime = finder.castView(view, R.id.tv_publish_time, "field 'tvPublishTime'");
    // tiaozj is a LinearLayout but still gets a listener; in onClick its taps open the publisher's
    // detail page once the detail has loaded.
    view = finder.findRequiredView(source, R.id.tiaozj, "field 'tiaozj' and method 'onClick'");
    target.tiaozj = finder.castView(view, R.id.tiaozj, "field 'tiaozj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These tab clicks and the first call in the activity's init are the only callers of
    // setTabSelection.
    view = finder.findRequiredView(source, R.id.radioOne, "field 'radioOne' and method 'onClick'");
    target.radioOne = finder.castView(view, R.id.radioOne, "field 'radioOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vOne, "field 'vOne'");
    // vOne is assigned without castView because its field is declared as plain View, so no type
    // check is needed.
    target.vOne = view;
    view = finder.findRequiredView(source, R.id.radioTwo, "field 'radioTwo' and method 'onClick'");
    target.radioTwo = finder.castView(view, R.id.radioTwo, "field 'radioTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vTwo, "field 'vTwo'");
    target.vTwo = view;
    view = finder.findRequiredView(source, R.id.radioThree, "field 'radioThree' and method 'onClick'");
    target.radioThree = finder.castView(view, R.id.radioThree, "field 'radioThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vThree, "field 'vThree'");
    target.vThree = view;
    // radioFour gets only a field; its id is not in the activity's @OnClick list, so taps on it
    // reach no handler.
    view = finder.findRequiredView(source, R.id.radioFour, "field 'radioFour'");
    target.radioFour = finder.castView(view, R.id.radioFour, "field 'radioFour'");
    view = finder.findRequiredView(source, R.id.sv_circle, "field 'svCircle'");
    target.svCircle = finder.castView(view, R.id.sv_circle, "field 'svCircle'");
    view = finder.findRequiredView(source, R.id.rtv_collection_fac, "field 'rtvCollectionFac'");
    target.rtvCollectionFac = finder.castView(view, R.id.rtv_collection_fac, "field 'rtvCollectionFac'");
    view = finder.findRequiredView(source, R.id.rtv_phone_fac, "field 'rtvPhoneFac'");
    target.rtvPhoneFac = finder.castView(view, R.id.rtv_phone_fac, "field 'rtvPhoneFac'");
    view = finder.findRequiredView(source, R.id.circle_layoutparent, "field 'circleLayoutparent'");
    target.circleLayoutparent = finder.castView(view, R.id.circle_layoutparent, "field 'circleLayoutparent'");
    // qucoll toggles the favourite state and quphone opens the dialer; both act through onClick.
    view = finder.findRequiredView(source, R.id.qucoll, "field 'qucoll' and method 'onClick'");
    target.qucoll = finder.castView(view, R.id.qucoll, "field 'qucoll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quphone, "field 'quphone' and method 'onClick'");
    target.quphone = finder.castView(view, R.id.quphone, "field 'quphone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.indication, "field 'indication'");
    target.indication = finder.castView(view, R.id.indication, "field 'indication'");
    view = finder.findRequiredView(source, R.id.promptTV, "field 'promptTV'");
    target.promptTV = finder.castView(view, R.id.promptTV, "field 'promptTV'");
    // ShapeLoadingView comes from an external widget library, and the cast checks the layout uses
    // that class.
    view = finder.findRequiredView(source, R.id.shapeLoadingView, "field 'shapeLoadingView'");
    target.shapeLoadingView = finder.castView(view, R.id.shapeLoadingView, "field 'shapeLoadingView'");
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    target.commentDetialNodataImageview = finder.castView(view, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    target.commentDetialNodataTextview = finder.castView(view, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton'");
    target.commentDetialNodataButton = finder.castView(view, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    target.commentDetialNodataLinear = finder.castView(view, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    view = finder.findRequiredView(source, R.id.ll_loading_data, "field 'llLoadingData'");
    target.llLoadingData = finder.castView(view, R.id.ll_loading_data, "field 'llLoadingData'");
    view = finder.findRequiredView(source, R.id.ll_btn_cp, "field 'llBtnCp'");
    target.llBtnCp = finder.castView(view, R.id.ll_btn_cp, "field 'llBtnCp'");
    view = finder.findRequiredView(source, R.id.ll_sv_context, "field 'llSvContext'");
    target.llSvContext = finder.castView(view, R.id.ll_sv_context, "field 'llSvContext'");
    // toplayout is the back-to-top control; onClick scrolls the scroll view to its top.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout' and method 'onClick'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout01, "field 'layout01'");
    target.layout01 = finder.castView(view, R.id.layout01, "field 'layout01'");
    view = finder.findRequiredView(source, R.id.ll_top_tab, "field 'llTopTab'");
    target.llTopTab = finder.castView(view, R.id.ll_top_tab, "field 'llTopTab'");
    view = finder.findRequiredView(source, R.id.layout02, "field 'layout02'");
    target.layout02 = finder.castView(view, R.id.layout02, "field 'layout02'");
    view = finder.findRequiredView(source, R.id.gotopImageView, "field 'gotopImageView'");
    target.gotopImageView = finder.castView(view, R.id.gotopImageView, "field 'gotopImageView'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.ll_top_selection, "field 'llTopSelection'");
    target.llTopSelection = finder.castView(view, R.id.ll_top_selection, "field 'llTopSelection'");
  }

  /**
   * Clears the field references in the same order bind filled them so the activity stops referring
   * to its views; it does not touch the views themselves or the listeners bind attached.
   */
  @Override
  public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.flTabContext = null;
    target.ivDefault = null;
    target.rnivBusinessPerson = null;
    target.tvProjectName = null;
    target.tvPublishPerson = null;
    target.tvPublishTime = null;
    target.tiaozj = null;
    target.radioOne = null;
    target.vOne = null;
    target.radioTwo = null;
    target.vTwo = null;
    target.radioThree = null;
    target.vThree = null;
    target.radioFour = null;
    target.svCircle = null;
    target.rtvCollectionFac = null;
    target.rtvPhoneFac = null;
    target.circleLayoutparent = null;
    target.qucoll = null;
    target.quphone = null;
    target.indication = null;
    target.promptTV = null;
    target.shapeLoadingView = null;
    target.rlLoading = null;
    target.commentDetialNodataImageview = null;
    target.commentDetialNodataTextview = null;
    target.commentDetialNodataButton = null;
    target.commentDetialNodataLinear = null;
    target.llLoadingData = null;
    target.llBtnCp = null;
    target.llSvContext = null;
    target.toplayout = null;
    target.layout01 = null;
    target.llTopTab = null;
    target.layout02 = null;
    target.gotopImageView = null;
    target.test = null;
    target.llTopSelection = null;
  }
}
