/*
 * Connects a Fragment_Project_Introduce instance to the views of its inflated layout. bind looks
 * up each view by resource id in source, casts it to the field's declared type and stores it on
 * the target, and routes clicks on the two clickable layouts to the target's onClick. unbind sets
 * the same fields back to null so the fragment no longer holds those views. bind has to run after
 * the layout exists and before any bound field is read, and unbind only once those views are no
 * longer used.
 */
package com.elrevio.project.better.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.CircleProgressBar;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

/**
 * The type parameter lets one binder serve the fragment and any subclass, because it only touches
 * fields declared on Fragment_Project_Introduce.
 */
public class Fragment_Project_Introduce$$ViewBinder<T extends Fragment_Project_Introduce> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call reports a missing id as an error naming the field in its
     * description string, so every view listed here must exist in the layout passed as source.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup; it only carries the found view into the cast
        // and, for the clickable views, into setOnClickListener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_introduce_title, "field 'tvIntroduceTitle'");
        target.tvIntroduceTitle = finder.castView(view, R.id.tv_introduce_title, "field 'tvIntroduceTitle'");
        // v2 and v3 are plain View fields, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v2 = view;
        view = finder.findRequiredView(source, R.id.main_tv_click, "field 'mainTvClick'");
        target.mainTvClick = finder.castView(view, R.id.main_tv_click, "field 'mainTvClick'");
        view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
        target.v3 = view;
        view = finder.findRequiredView(source, R.id.tv_business_prenum, "field 'tvBusinessPrenum'");
        target.tvBusinessPrenum = finder.castView(view, R.id.tv_business_prenum, "field 'tvBusinessPrenum'");
        view = finder.findRequiredView(source, R.id.tv_business_thumbup, "field 'tvBusinessThumbup'");
        target.tvBusinessThumbup = finder.castView(view, R.id.tv_business_thumbup, "field 'tvBusinessThumbup'");
        // The description names both the field and onClick because this view is needed for the
        // field and for the click handler.
        view = finder.findRequiredView(source, R.id.ll_good_job, "field 'llGoodJob' and method 'onClick'");
        target.llGoodJob = finder.castView(view, R.id.ll_good_job, "field 'llGoodJob'");
        // ButterKnife's DebouncingOnClickListener drops further clicks until its re-enable step
        // runs on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the target's onClick can tell ll_good_job
                // from ll_eva_business by id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_business_talknum, "field 'tvBusinessTalknum'");
        target.tvBusinessTalknum = finder.castView(view, R.id.tv_business_talknum, "field 'tvBusinessTalknum'");
        // Same wiring as ll_good_job: both clickable layouts share one onClick on the target.
        view = finder.findRequiredView(source, R.id.ll_eva_business, "field 'llEvaBusiness' and method 'onClick'");
        target.llEvaBusiness = finder.castView(view, R.id.ll_eva_business, "field 'llEvaBusiness'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.nlv_recommended, "field 'nlvRecommended'");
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
        // castView reports a view whose class does not match the field type as an error naming the
        // field, so the layout must declare this id as the project's CircleProgressBar.
        view = finder.findRequiredView(source, R.id.mCircleProgressBar, "field 'mCircleProgressBar'");
        target.mCircleProgressBar = finder.castView(view, R.id.mCircleProgressBar, "field 'mCircleProgressBar'");
        view = finder.findRequiredView(source, R.id.pull_to_refresh_loadmore_text, "field 'pullToRefreshLoadmoreText'");
        target.pullToRefreshLoadmoreText = finder.castView(view, R.id.pull_to_refresh_loadmore_text, "field 'pullToRefreshLoadmoreText'");
        view = finder.findRequiredView(source, R.id.ll_footer_comment, "field 'llFooterComment'");
        target.llFooterComment = finder.castView(view, R.id.ll_footer_comment, "field 'llFooterComment'");
        view = finder.findRequiredView(source, R.id.ll_footer_all_custom, "field 'llFooterAllCustom'");
        target.llFooterAllCustom = finder.castView(view, R.id.ll_footer_all_custom, "field 'llFooterAllCustom'");
        view = finder.findRequiredView(source, R.id.ll_context_imglist, "field 'llContextImglist'");
        target.llContextImglist = finder.castView(view, R.id.ll_context_imglist, "field 'llContextImglist'");
    }

    /**
     * Clears every field assigned in bind, in the same order; a view added to bind needs a
     * matching line here so it is released as well.
     */
    @Override
    public void unbind(T target) {
        target.tvIntroduceTitle = null;
        target.v2 = null;
        target.mainTvClick = null;
        target.v3 = null;
        target.tvBusinessPrenum = null;
        target.tvBusinessThumbup = null;
        target.llGoodJob = null;
        target.tvBusinessTalknum = null;
        target.llEvaBusiness = null;
        target.nlvRecommended = null;
        target.loadView = null;
        target.commentLoadingview = null;
        target.commentNodataImageview = null;
        target.commentNodataTextview = null;
        target.commentNodataButton = null;
        target.commentNodataLinear = null;
        target.commentNoscrollRl = null;
        target.ivAddData = null;
        target.mCircleProgressBar = null;
        target.pullToRefreshLoadmoreText = null;
        target.llFooterComment = null;
        target.llFooterAllCustom = null;
        target.llContextImglist = null;
    }
}
