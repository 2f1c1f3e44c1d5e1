/*
 * Connects the views of a QuanziActivity layout to the activity's fields and later releases them.
 * bind finds each view by resource id through the ButterKnife Finder, casts it to the field's
 * declared type and assigns it on the target. For the ten clickable views it also attaches a
 * DebouncingOnClickListener that forwards to target.onClick, which tells the views apart by id.
 * unbind nulls the same 41 fields. bind has to run after the layout holding all these ids is in
 * place.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * The type bound lets the binder serve QuanziActivity and any subclass. It assigns the fields
 * directly, so they have to stay at least package-visible in QuanziActivity.
 */
public class QuanziActivity$$ViewBinder<T extends QuanziActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as the activity whose content view was just
   * set. findRequiredView fails as soon as any id is missing, so every id listed here must exist
   * in the layout. Assignment order does not matter because each lookup is independent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is used only to describe the field in the error that is raised when the view
    // is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    // The description names the method as well as the field because this view also receives a
    // click handler below. The lookup is shared, while castView uses the field-only text.
    view = finder.findRequiredView(source, R.id.showall, "field 'showall' and method 'onClick'");
    target.showall = finder.castView(view, R.id.showall, "field 'showall'");
    // Each clickable view gets its own listener instance, but every one calls the single onClick
    // method. Debouncing collapses a burst of taps into one call, so one tap cannot open a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.author_layout, "field 'authorLayout'");
    target.authorLayout = finder.castView(view, R.id.author_layout, "field 'authorLayout'");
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
    // The retry button inside the no-data panel is clickable. In onClick it hides the panel and
    // reloads page 1.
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
    // Field names here do not follow the ids. ll_footer binds to llFooterAll and ll_footer_comment
    // binds to llFooter, so check the id before changing either one.
    view = finder.findRequiredView(source, R.id.ll_footer, "field 'llFooterAll'");
    target.llFooterAll = finder.castView(view, R.id.ll_footer, "field 'llFooterAll'");
    view = finder.findRequiredView(source, R.id.ll_footer_comment, "field 'llFooter'");
    target.llFooter = finder.castView(view, R.id.ll_footer_comment, "field 'llFooter'");
    // The id starts with iv and the field with tv, but the view is cast to the field's declared
    // type, an ImageView.
    view = finder.findRequiredView(source, R.id.iv_add_data, "field 'tvAddData'");
    target.tvAddData = finder.castView(view, R.id.iv_add_data, "field 'tvAddData'");
    view = finder.findRequiredView(source, R.id.ll_circle_point, "field 'llCirclePoint'");
    target.llCirclePoint = finder.castView(view, R.id.ll_circle_point, "field 'llCirclePoint'");
    // These five category rows (career, interest, business, contacts, action) are all clickable,
    // and each routes to a different screen in onClick.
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
    // Progress bar and load-more text are bound for the activity's use, with no listener attached.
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
    view = finder.findRequiredView(source, R.id.personal_homepage_top_bg, "field 'personalHomepageTopBg'");
    target.personalHomepageTopBg = finder.castView(view, R.id.personal_homepage_top_bg, "field 'personalHomepageTopBg'");
    view = finder.findRequiredView(source, R.id.fl_tab_context, "field 'flTabContext'");
    target.flTabContext = finder.castView(view, R.id.fl_tab_context, "field 'flTabContext'");
    view = finder.findRequiredView(source, R.id.ff_banner_img, "field 'ffBannerImg'");
    target.ffBannerImg = finder.castView(view, R.id.ff_banner_img, "field 'ffBannerImg'");
    view = finder.findRequiredView(source, R.id.titlerelativelayout, "field 'titlerelativelayout'");
    target.titlerelativelayout = finder.castView(view, R.id.titlerelativelayout, "field 'titlerelativelayout'");
    view = finder.findRequiredView(source, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    target.commentNoscrollrl = finder.castView(view, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    // The two radio buttons select which recommendation type is requested. onClick reloads only
    // when the selection actually changes.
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
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity stops referencing
   * the view tree. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.vp = null;
    target.commentFreamentText = null;
    target.showall = null;
    target.commentFreamentBack = null;
    target.authorLayout = null;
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
    target.llCirclePoint = null;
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
    target.ffBannerImg = null;
    target.titlerelativelayout = null;
    target.commentNoscrollrl = null;
    target.quanziOne = null;
    target.quanziTwo = null;
  }
}
