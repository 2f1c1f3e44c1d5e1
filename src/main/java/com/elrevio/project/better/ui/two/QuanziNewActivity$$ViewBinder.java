/*
 * Connects a QuanziNewActivity instance to its inflated layout. bind looks up each required view
 * in source through the Finder, casts it to the declared field type and stores it on the target.
 * For ten of the views it also installs a listener that forwards clicks to the target's single
 * onClick(View) handler. unbind sets every field that bind filled back to null. bind needs the
 * layout to exist already, which is why the activity calls ButterKnife.bind after setContentView;
 * until then every field is null.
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
import com.elrevio.project.commonpart.myview.CircleProgressBar;
import com.elrevio.project.commonpart.myview.MyScrollView;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

/**
 * The type bound lets the same binder fill a subclass of QuanziNewActivity, because only fields
 * declared on QuanziNewActivity are read or written.
 */
public class QuanziNewActivity$$ViewBinder<T extends QuanziNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception when an id is absent from source, and the quoted
   * description is the text of that error. A layout missing any of these ids therefore fails at
   * bind time, not later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView reads the value assigned just before
    // it. Each find/cast pair must stay adjacent, and a listener must follow the pair for its own
    // view.
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    // The description names both the field and the method because this view is stored on the
    // target and also gets the click listener installed below on the same view object.
    view = finder.findRequiredView(source, R.id.showall, "field 'showall' and method 'onClick'");
    target.showall = finder.castView(view, R.id.showall, "field 'showall'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // finished being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All click-bound views share this one handler, which tells them apart by view id. A view
        // wired here needs a matching case in onClick, or its clicks do nothing.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.sv_circle, "field 'svCircle'");
    target.svCircle = finder.castView(view, R.id.sv_circle, "field 'svCircle'");
    // Field names do not follow the ids here. ll_footer goes to llFooterAll, the whole footer the
    // activity keeps hidden. ll_footer_comment goes to llFooter, the row it shows while another
    // page loads.
    view = finder.findRequiredView(source, R.id.ll_footer, "field 'llFooterAll'");
    target.llFooterAll = finder.castView(view, R.id.ll_footer, "field 'llFooterAll'");
    view = finder.findRequiredView(source, R.id.ll_footer_comment, "field 'llFooter'");
    target.llFooter = finder.castView(view, R.id.ll_footer_comment, "field 'llFooter'");
    // The layout view must be an ImageView, despite the tv prefix on the field. castView casts to
    // whatever type the field declares, so a different view class fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_add_data, "field 'tvAddData'");
    target.tvAddData = finder.castView(view, R.id.iv_add_data, "field 'tvAddData'");
    // The five ll_circle_* entries below each open another screen from onClick; each gets its own
    // listener instance, all calling the same method.
    view = finder.findRequiredView(source, R.id.ll_circle_career, "field 'llCircleCareer' and method 'onClick'");
    target.llCircleCareer = finder.castView(view, R.id.ll_circle_career, "field 'llCircleCareer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_circle_interest, "field 'llCircleInterest' and method 'onClick'");
    target.llCircleInterest = finder.castView(view, R.id.ll_circle_interest, "field 'llCircleInterest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_circle_business, "field 'llCircleBusiness' and method 'onClick'");
    target.llCircleBusiness = finder.castView(view, R.id.ll_circle_business, "field 'llCircleBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_circle_contacts, "field 'llCircleContacts' and method 'onClick'");
    target.llCircleContacts = finder.castView(view, R.id.ll_circle_contacts, "field 'llCircleContacts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_circle_action, "field 'llCircleAction' and method 'onClick'");
    target.llCircleAction = finder.castView(view, R.id.ll_circle_action, "field 'llCircleAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Custom views such as CircleProgressBar are cast the same way as platform views; the field
    // type alone decides the cast.
    view = finder.findRequiredView(source, R.id.mCircleProgressBar, "field 'mCircleProgressBar'");
    target.mCircleProgressBar = finder.castView(view, R.id.mCircleProgressBar, "field 'mCircleProgressBar'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_loadmore_text, "field 'pullToRefreshLoadmoreText'");
    target.pullToRefreshLoadmoreText = finder.castView(view, R.id.pull_to_refresh_loadmore_text, "field 'pullToRefreshLoadmoreText'");
    view = finder.findRequiredView(source, R.id.tv_circle_pros_name, "field 'tvCircleProsName'");
    target.tvCircleProsName = finder.castView(view, R.id.tv_circle_pros_name, "field 'tvCircleProsName'");
    view = finder.findRequiredView(source, R.id.tv_circle_pros_context, "field 'tvCircleProsContext'");
    target.tvCircleProsContext = finder.castView(view, R.id.tv_circle_pros_context, "field 'tvCircleProsContext'");
    view = finder.findRequiredView(source, R.id.tv_interest_name, "field 'tvInterestName'");
    target.tvInterestName = finder.castView(view, R.id.tv_interest_name, "field 'tvInterestName'");
    view = finder.findRequiredView(source, R.id.tv_interest_context, "field 'tvInterestContext'");
    target.tvInterestContext = finder.castView(view, R.id.tv_interest_context, "field 'tvInterestContext'");
    view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
    target.tvBusinessName = finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
    view = finder.findRequiredView(source, R.id.tv_business_context, "field 'tvBusinessContext'");
    target.tvBusinessContext = finder.castView(view, R.id.tv_business_context, "field 'tvBusinessContext'");
    view = finder.findRequiredView(source, R.id.tv_people_name, "field 'tvPeopleName'");
    target.tvPeopleName = finder.castView(view, R.id.tv_people_name, "field 'tvPeopleName'");
    view = finder.findRequiredView(source, R.id.tv_people_context, "field 'tvPeopleContext'");
    target.tvPeopleContext = finder.castView(view, R.id.tv_people_context, "field 'tvPeopleContext'");
    view = finder.findRequiredView(source, R.id.tv_action_name, "field 'tvActionName'");
    target.tvActionName = finder.castView(view, R.id.tv_action_name, "field 'tvActionName'");
    view = finder.findRequiredView(source, R.id.tv_action_context, "field 'tvActionContext'");
    target.tvActionContext = finder.castView(view, R.id.tv_action_context, "field 'tvActionContext'");
    // personalHomepageTopBg is the header background whose alpha the activity's onScroll changes
    // between 0 and 1.
    view = finder.findRequiredView(source, R.id.personal_homepage_top_bg, "field 'personalHomepageTopBg'");
    target.personalHomepageTopBg = finder.castView(view, R.id.personal_homepage_top_bg, "field 'personalHomepageTopBg'");
    view = finder.findRequiredView(source, R.id.fl_tab_context, "field 'flTabContext'");
    target.flTabContext = finder.castView(view, R.id.fl_tab_context, "field 'flTabContext'");
    view = finder.findRequiredView(source, R.id.titlerelativelayout, "field 'titlerelativelayout'");
    target.titlerelativelayout = finder.castView(view, R.id.titlerelativelayout, "field 'titlerelativelayout'");
    view = finder.findRequiredView(source, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    target.commentNoscrollrl = finder.castView(view, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    // quanziOne and quanziTwo are the two radio buttons that switch the recommended list between
    // type 1 and type 2 in onClick.
    view = finder.findRequiredView(source, R.id.quanzi_one, "field 'quanziOne' and method 'onClick'");
    target.quanziOne = finder.castView(view, R.id.quanzi_one, "field 'quanziOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quanzi_two, "field 'quanziTwo' and method 'onClick'");
    target.quanziTwo = finder.castView(view, R.id.quanzi_two, "field 'quanziTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only a focus target for the activity, but it is still required, so the layout
    // must contain line_position.
    view = finder.findRequiredView(source, R.id.line_position, "field 'linePosition'");
    // The field is declared as plain View, so the found view is assigned directly without
    // castView.
    target.linePosition = view;
  }

  /**
   * Only the field references are cleared; the click listeners installed in bind remain attached
   * to the views. After this, any code on the target that reads these fields sees null.
   */
  @Override public void unbind(T target) {
    target.commentFreamentText = null;
    target.showall = null;
    target.commentFreamentBack = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.nlvRecommended = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.svCircle = null;
    target.llFooterAll = null;
    target.llFooter = null;
    target.tvAddData = null;
    target.llCircleCareer = null;
    target.llCircleInterest = null;
    target.llCircleBusiness = null;
    target.llCircleContacts = null;
    target.llCircleAction = null;
    target.mCircleProgressBar = null;
    target.pullToRefreshLoadmoreText = null;
    target.tvCircleProsName = null;
    target.tvCircleProsContext = null;
    target.tvInterestName = null;
    target.tvInterestContext = null;
    target.tvBusinessName = null;
    target.tvBusinessContext = null;
    target.tvPeopleName = null;
    target.tvPeopleContext = null;
    target.tvActionName = null;
    target.tvActionContext = null;
    target.personalHomepageTopBg = null;
    target.flTabContext = null;
    target.titlerelativelayout = null;
    target.commentNoscrollrl = null;
    target.quanziOne = null;
    target.quanziTwo = null;
    target.linePosition = null;
  }
}
