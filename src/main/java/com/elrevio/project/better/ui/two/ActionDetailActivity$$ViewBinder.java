/*
 * Connects ActionDetailActivity's view fields and click handling to a layout. bind looks up each
 * view by resource id in the source, casts it to the field's declared type and stores it on the
 * target. For eleven of those views it also attaches a listener that forwards taps to the target's
 * single onClick method. unbind is the reverse step for the fields and sets the references back to
 * null. bind has to run after the target's content view exists, because every lookup is required
 * and fails at once when an id is missing.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * The type parameter lets the same binder serve ActionDetailActivity or any subclass. The fields
 * it writes have no access modifier on the activity, so they are package-private and this class
 * must stay in the same package as the activity.
 */
public class ActionDetailActivity$$ViewBinder<T extends ActionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below is attached to whatever view the
    // local holds at that moment, so a listener block must stay directly after the lookup it
    // belongs to; moving it would wire the tap to the wrong view.
    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // the inflated layout. A layout without comment_freament_back therefore fails here instead of
    // leaving a null field that would crash later in init.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView converts the found view to the field's declared type. If the layout declares a
    // different widget class, the ClassCastException is rethrown as IllegalStateException carrying
    // this description.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still waiting to be re-enabled on the main thread, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, which tells the views apart by getId. Each
        // id wired here needs a matching case in that switch for the tap to have any effect.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.rniv_business_person, "field 'rnivBusinessPerson'");
    target.rnivBusinessPerson = finder.castView(view, R.id.rniv_business_person, "field 'rnivBusinessPerson'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_person_duty, "field 'tvPersonDuty'");
    target.tvPersonDuty = finder.castView(view, R.id.tv_person_duty, "field 'tvPersonDuty'");
    view = finder.findRequiredView(source, R.id.tv_business_title, "field 'tvBusinessTitle'");
    target.tvBusinessTitle = finder.castView(view, R.id.tv_business_title, "field 'tvBusinessTitle'");
    view = finder.findRequiredView(source, R.id.tv_business_address, "field 'tvBusinessAddress'");
    target.tvBusinessAddress = finder.castView(view, R.id.tv_business_address, "field 'tvBusinessAddress'");
    view = finder.findRequiredView(source, R.id.tv_business_time, "field 'tvBusinessTime'");
    target.tvBusinessTime = finder.castView(view, R.id.tv_business_time, "field 'tvBusinessTime'");
    view = finder.findRequiredView(source, R.id.nscgv_business_image, "field 'nscgvBusinessImage'");
    target.nscgvBusinessImage = finder.castView(view, R.id.nscgv_business_image, "field 'nscgvBusinessImage'");
    view = finder.findRequiredView(source, R.id.tv_business_prenum, "field 'tvBusinessPrenum'");
    target.tvBusinessPrenum = finder.castView(view, R.id.tv_business_prenum, "field 'tvBusinessPrenum'");
    // The description names both the field and onClick because this single view both fills
    // tvBusinessThumbup and forwards taps.
    view = finder.findRequiredView(source, R.id.tv_business_thumbup, "field 'tvBusinessThumbup' and method 'onClick'");
    target.tvBusinessThumbup = finder.castView(view, R.id.tv_business_thumbup, "field 'tvBusinessThumbup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_talknum, "field 'tvBusinessTalknum'");
    target.tvBusinessTalknum = finder.castView(view, R.id.tv_business_talknum, "field 'tvBusinessTalknum'");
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
    // comment_nodata_button is the retry button of the comment list; the activity resets its page
    // to 1 and requests comments again when it is tapped.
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
    view = finder.findRequiredView(source, R.id.iv_add_data, "field 'ivAddData'");
    target.ivAddData = finder.castView(view, R.id.iv_add_data, "field 'ivAddData'");
    view = finder.findRequiredView(source, R.id.mCircleProgressBar, "field 'mCircleProgressBar'");
    target.mCircleProgressBar = finder.castView(view, R.id.mCircleProgressBar, "field 'mCircleProgressBar'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_loadmore_text, "field 'pullToRefreshLoadmoreText'");
    target.pullToRefreshLoadmoreText = finder.castView(view, R.id.pull_to_refresh_loadmore_text, "field 'pullToRefreshLoadmoreText'");
    view = finder.findRequiredView(source, R.id.ll_footer_comment, "field 'llFooterComment'");
    target.llFooterComment = finder.castView(view, R.id.ll_footer_comment, "field 'llFooterComment'");
    view = finder.findRequiredView(source, R.id.sv_business_detail, "field 'svBusinessDetail'");
    target.svBusinessDetail = finder.castView(view, R.id.sv_business_detail, "field 'svBusinessDetail'");
    // llEvaBusiness forwards to onClick, where the activity checks login and ownership before
    // opening the evaluation screen.
    view = finder.findRequiredView(source, R.id.ll_eva_business, "field 'llEvaBusiness' and method 'onClick'");
    target.llEvaBusiness = finder.castView(view, R.id.ll_eva_business, "field 'llEvaBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_context, "field 'tvDetailContext'");
    target.tvDetailContext = finder.castView(view, R.id.tv_detail_context, "field 'tvDetailContext'");
    view = finder.findRequiredView(source, R.id.tv_publish_type, "field 'tvPublishType'");
    target.tvPublishType = finder.castView(view, R.id.tv_publish_type, "field 'tvPublishType'");
    view = finder.findRequiredView(source, R.id.tv_business_create_time, "field 'tvBusinessCreateTime'");
    target.tvBusinessCreateTime = finder.castView(view, R.id.tv_business_create_time, "field 'tvBusinessCreateTime'");
    view = finder.findRequiredView(source, R.id.view_line_pic, "field 'viewLinePic'");
    // viewLinePic is declared as a plain View, so the found view is stored directly without
    // castView. The same holds for linePosition and the numbered v fields further down.
    target.viewLinePic = view;
    view = finder.findRequiredView(source, R.id.ll_footer_all_custom, "field 'llFooterAll'");
    target.llFooterAll = finder.castView(view, R.id.ll_footer_all_custom, "field 'llFooterAll'");
    // llGoodJob forwards to onClick, where a like request is sent only for a logged-in user who is
    // not the publisher and has not liked yet.
    view = finder.findRequiredView(source, R.id.ll_good_job, "field 'llGoodJob' and method 'onClick'");
    target.llGoodJob = finder.castView(view, R.id.ll_good_job, "field 'llGoodJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    target.commentDetialNodataImageview = finder.castView(view, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    target.commentDetialNodataTextview = finder.castView(view, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    // comment_detial_nodata_button is the retry button of the detail part; the activity reloads
    // both the detail and the first comment page from it.
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton' and method 'onClick'");
    target.commentDetialNodataButton = finder.castView(view, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    target.commentDetialNodataLinear = finder.castView(view, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    view = finder.findRequiredView(source, R.id.ll_loading_data, "field 'llLoadingData'");
    target.llLoadingData = finder.castView(view, R.id.ll_loading_data, "field 'llLoadingData'");
    // comment_freament_right is the share action in the title bar; the activity hides it when the
    // activity has been deleted.
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shapeLoadingView, "field 'shapeLoadingView'");
    target.shapeLoadingView = finder.castView(view, R.id.shapeLoadingView, "field 'shapeLoadingView'");
    view = finder.findRequiredView(source, R.id.line_position, "field 'linePosition'");
    target.linePosition = view;
    view = finder.findRequiredView(source, R.id.tv_person_company, "field 'tvPersonCompany'");
    target.tvPersonCompany = finder.castView(view, R.id.tv_person_company, "field 'tvPersonCompany'");
    view = finder.findRequiredView(source, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    target.commentNoscrollrl = finder.castView(view, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    // tiaohd forwards to onClick, where the activity opens the publisher's profile using the uid
    // of the loaded detail.
    view = finder.findRequiredView(source, R.id.tiaohd, "field 'tiaohd' and method 'onClick'");
    target.tiaohd = finder.castView(view, R.id.tiaohd, "field 'tiaohd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.main_tv_click, "field 'mainTvClick'");
    target.mainTvClick = finder.castView(view, R.id.main_tv_click, "field 'mainTvClick'");
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.renshu, "field 'renshu'");
    target.renshu = finder.castView(view, R.id.renshu, "field 'renshu'");
    // linearrenshu forwards to onClick, which opens the registration list for the loaded detail.
    // The activity makes this row visible only to the publisher.
    view = finder.findRequiredView(source, R.id.linearrenshu, "field 'linearrenshu' and method 'onClick'");
    target.linearrenshu = finder.castView(view, R.id.linearrenshu, "field 'linearrenshu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.tvCollection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tvCollection, "field 'tvCollection'");
    // lCollection forwards to onClick, which toggles the favourite state or asks for login first.
    view = finder.findRequiredView(source, R.id.lCollection, "field 'lCollection' and method 'onClick'");
    target.lCollection = finder.castView(view, R.id.lCollection, "field 'lCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBaoming, "field 'tvBaoming'");
    target.tvBaoming = finder.castView(view, R.id.tvBaoming, "field 'tvBaoming'");
    // lBaoming's listener stays attached even when the activity later calls setClickable(false). A
    // view that is not clickable does not deliver the tap, so enrolment is disabled through
    // clickability rather than by removing this listener.
    view = finder.findRequiredView(source, R.id.lBaoming, "field 'lBaoming' and method 'onClick'");
    target.lBaoming = finder.castView(view, R.id.lBaoming, "field 'lBaoming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lbottom is the last lookup. The activity hides it when the viewer is the publisher.
    view = finder.findRequiredView(source, R.id.lbottom, "field 'lbottom'");
    target.lbottom = finder.castView(view, R.id.lbottom, "field 'lbottom'");
  }

  /**
   * unbind drops the target's view references so the views are no longer reachable through the
   * activity once it is done with them. It does no lookups, so it only makes sense after bind has
   * completed, and it leaves the listeners set on the views.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigned them, which makes it easy to check that a
    // new binding also gets a matching null here.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.rnivBusinessPerson = null;
    target.tvPersonName = null;
    target.tvPersonDuty = null;
    target.tvBusinessTitle = null;
    target.tvBusinessAddress = null;
    target.tvBusinessTime = null;
    target.nscgvBusinessImage = null;
    target.tvBusinessPrenum = null;
    target.tvBusinessThumbup = null;
    target.tvBusinessTalknum = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.nlvRecommended = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.ivAddData = null;
    target.mCircleProgressBar = null;
    target.pullToRefreshLoadmoreText = null;
    target.llFooterComment = null;
    target.svBusinessDetail = null;
    target.llEvaBusiness = null;
    target.tvDetailContext = null;
    target.tvPublishType = null;
    target.tvBusinessCreateTime = null;
    target.viewLinePic = null;
    target.llFooterAll = null;
    target.llGoodJob = null;
    target.rlLoading = null;
    target.commentDetialNodataImageview = null;
    target.commentDetialNodataTextview = null;
    target.commentDetialNodataButton = null;
    target.commentDetialNodataLinear = null;
    target.llLoadingData = null;
    target.commentFreamentRight = null;
    target.shapeLoadingView = null;
    target.linePosition = null;
    target.tvPersonCompany = null;
    target.commentNoscrollrl = null;
    target.tiaohd = null;
    target.v1 = null;
    target.mainTvClick = null;
    target.v2 = null;
    target.v3 = null;
    target.renshu = null;
    target.linearrenshu = null;
    target.v4 = null;
    target.tvCollection = null;
    target.lCollection = null;
    target.tvBaoming = null;
    target.lBaoming = null;
    target.lbottom = null;
  }
}
