/*
 * Wires each view field and click handler of BusinessDetailActivity to the inflated layout, and
 * releases the fields again. ButterKnife calls bind with a Finder and a source once the activity
 * has set its content view. Each step looks a view up by id, casts it to the field's type and
 * stores it on the target. Clickable ids also get a debouncing listener that forwards to the
 * target's single onClick. unbind is the reverse step and only clears the fields. Every lookup is
 * required, so the layout must contain each listed id or binding stops with an exception at the
 * first missing one.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.CircleProgressBar;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.myview.RectNetWorkImageview;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

/**
 * Lives in the activity's package so it can write the activity's package-private view fields
 * directly. Making any bound field private would stop these assignments from compiling.
 */
public class BusinessDetailActivity$$ViewBinder<T extends com.elrevio.project.better.ui.two.BusinessDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and reuses one local View for every step. The description
   * string given to findRequiredView and castView only appears in the exception raised when an id
   * is missing from the layout or the view there is not of the field's type, so it has no effect
   * on a successful bind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back arrow is the first id that gets both a field and a click handler. All such ids go
    // through the same target.onClick, which tells them apart by view id, so adding a clickable id
    // here needs a matching case in that switch.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops further clicks that come in before the main thread has
    // processed the previous one, so a quick double tap reaches onClick once. The anonymous
    // listener holds the final target, so the activity stays reachable for as long as the view
    // keeps this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.nscgv_business_image, "field 'nscgvBusinessImage'");
    target.nscgvBusinessImage = finder.castView(view, R.id.nscgv_business_image, "field 'nscgvBusinessImage'");
    view = finder.findRequiredView(source, R.id.tv_business_prenum, "field 'tvBusinessPrenum'");
    target.tvBusinessPrenum = finder.castView(view, R.id.tv_business_prenum, "field 'tvBusinessPrenum'");
    view = finder.findRequiredView(source, R.id.tv_business_thumbup, "field 'tvBusinessThumbup' and method 'onClick'");
    target.tvBusinessThumbup = finder.castView(view, R.id.tv_business_thumbup, "field 'tvBusinessThumbup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_talknum, "field 'tvBusinessTalknum'");
    target.tvBusinessTalknum = finder.castView(view, R.id.tv_business_talknum, "field 'tvBusinessTalknum'");
    // loadView is cast to the third-party LoadingView type. The field's declared type on the
    // activity decides what the cast expects, so changing the widget in the layout means changing
    // that field as well.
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
    // This id and comment_detial_nodata_button are the retry buttons of the comments and detail
    // error layouts. Both are bound as RoundTextView from the round-view library, and both route
    // into onClick.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.ll_eva_business, "field 'llEvaBusiness' and method 'onClick'");
    target.llEvaBusiness = finder.castView(view, R.id.ll_eva_business, "field 'llEvaBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_publish_type, "field 'tvPublishType'");
    target.tvPublishType = finder.castView(view, R.id.tv_publish_type, "field 'tvPublishType'");
    view = finder.findRequiredView(source, R.id.tv_business_create_time, "field 'tvBusinessCreateTime'");
    target.tvBusinessCreateTime = finder.castView(view, R.id.tv_business_create_time, "field 'tvBusinessCreateTime'");
    // Fields declared as plain View skip castView and take the found view as it is, since any view
    // fits. The same holds for v1, v2, linePosition and v3 further down.
    view = finder.findRequiredView(source, R.id.view_line_pic, "field 'viewLinePic'");
    target.viewLinePic = view;
    // The layout id ll_footer_all_custom differs from the field name llFooterAll. The activity
    // code uses the field, while the layout must contain the id.
    view = finder.findRequiredView(source, R.id.ll_footer_all_custom, "field 'llFooterAll'");
    target.llFooterAll = finder.castView(view, R.id.ll_footer_all_custom, "field 'llFooterAll'");
    view = finder.findRequiredView(source, R.id.ll_good_job, "field 'llGoodJob' and method 'onClick'");
    target.llGoodJob = finder.castView(view, R.id.ll_good_job, "field 'llGoodJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_loading_data, "field 'llLoadingData'");
    target.llLoadingData = finder.castView(view, R.id.ll_loading_data, "field 'llLoadingData'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    target.commentDetialNodataImageview = finder.castView(view, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    target.commentDetialNodataTextview = finder.castView(view, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton' and method 'onClick'");
    target.commentDetialNodataButton = finder.castView(view, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    target.commentDetialNodataLinear = finder.castView(view, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
    // v1 and v2 are divider lines. The activity hides v1 together with the more-pictures link, and
    // shows or hides v2 together with the expand-text link.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person_company, "field 'tvPersonCompany'");
    target.tvPersonCompany = finder.castView(view, R.id.tv_person_company, "field 'tvPersonCompany'");
    view = finder.findRequiredView(source, R.id.line_position, "field 'linePosition'");
    target.linePosition = view;
    view = finder.findRequiredView(source, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    target.commentNoscrollrl = finder.castView(view, R.id.comment_noscroll_rl, "field 'commentNoscrollrl'");
    // tiaozj, morepic, btCollection and btLianxi are click targets too. In the activity's onClick
    // they open the poster's card, open the picture page, toggle collection and start a phone
    // call.
    view = finder.findRequiredView(source, R.id.tiaozj, "field 'tiaozj' and method 'onClick'");
    target.tiaozj = finder.castView(view, R.id.tiaozj, "field 'tiaozj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_click, "field 'mainTvClick'");
    target.mainTvClick = finder.castView(view, R.id.main_tv_click, "field 'mainTvClick'");
    view = finder.findRequiredView(source, R.id.morepic, "field 'morepic' and method 'onClick'");
    target.morepic = finder.castView(view, R.id.morepic, "field 'morepic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.tvCollection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tvCollection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.btCollection, "field 'btCollection' and method 'onClick'");
    target.btCollection = finder.castView(view, R.id.btCollection, "field 'btCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view = finder.findRequiredView(source, R.id.btLianxi, "field 'btLianxi' and method 'onClick'");
    target.btLianxi = finder.castView(view, R.id.btLianxi, "field 'btLianxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lbottom is the last lookup. The activity shows it only for posts whose publish type is not
    // 1, but binding it is unconditional, so the layout must always contain it.
    view = finder.findRequiredView(source, R.id.lbottom, "field 'lbottom'");
    target.lbottom = finder.castView(view, R.id.lbottom, "field 'lbottom'");
  }

  /**
   * Clears every field that bind assigned, so the activity no longer holds its views. Click
   * listeners stay attached to the views themselves. The activity must not touch these fields
   * after this runs, or it will meet null.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.rnivBusinessPerson = null;
    target.tvPersonName = null;
    target.tvPersonDuty = null;
    target.tvBusinessTitle = null;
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
    target.tvPublishType = null;
    target.tvBusinessCreateTime = null;
    target.viewLinePic = null;
    target.llFooterAll = null;
    target.llGoodJob = null;
    target.llLoadingData = null;
    target.commentDetialNodataImageview = null;
    target.commentDetialNodataTextview = null;
    target.commentDetialNodataButton = null;
    target.commentDetialNodataLinear = null;
    target.rlLoading = null;
    target.v1 = null;
    target.v2 = null;
    target.commentFreamentRight = null;
    target.tvPersonCompany = null;
    target.linePosition = null;
    target.commentNoscrollrl = null;
    target.tiaozj = null;
    target.mainTvClick = null;
    target.morepic = null;
    target.v3 = null;
    target.tvCollection = null;
    target.btCollection = null;
    target.firstearch = null;
    target.btLianxi = null;
    target.lbottom = null;
  }
}
