/*
 * Wires the views of the company home fragment's layout to its fields and click handler through
 * ButterKnife's runtime finder, then releases them. bind looks up every id in the inflated root,
 * casts each view to the field's widget type and stores it on the fragment. Fourteen of those
 * views also get a debouncing click listener that forwards to the fragment's single onClick, which
 * branches on the view id. unbind sets every one of those fields back to null, which is why the
 * fragment checks some of them for null in network callbacks that can arrive after its view is
 * destroyed.
 */
package com.elrevio.project.company.fregment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

/**
 * The type parameter lets one binder serve the fragment or any subclass of it, because it touches
 * only fields and the onClick method declared on the fragment.
 */
public class Fragment_companyone_new$$ViewBinder<T extends Fragment_companyone_new> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local view is reused for every lookup. Each field is assigned before its listener is
        // attached, and the listener reaches the fragment through the captured final target
        // parameter, not through this local.
        view = (View) finder.findRequiredView(source, R.id.etsearch, "field 'etsearch' and method 'onClick'");
        target.etsearch = (EditText) finder.castView(view, R.id.etsearch, "field 'etsearch'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has finished handling the current click. A quick double tap on the search box
        // therefore opens the search screen once, and the same wrapper is repeated for every
        // clickable view below.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
        target.iv_setting = (ImageView) finder.castView(view, R.id.iv_setting, "field 'iv_setting'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onClick'");
        target.tv_setting = (TextView) finder.castView(view, R.id.tv_setting, "field 'tv_setting'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // tvGs, tvHy and tvZws are display-only and get no listener. The fragment fills them from
        // the enterprise info response with the company name, a greeting built from the nickname
        // and the position count.
        view = (View) finder.findRequiredView(source, R.id.tvGs, "field 'tvGs'");
        target.tvGs = (TextView) finder.castView(view, R.id.tvGs, "field 'tvGs'");
        view = (View) finder.findRequiredView(source, R.id.tvHy, "field 'tvHy'");
        target.tvHy = (TextView) finder.castView(view, R.id.tvHy, "field 'tvHy'");
        view = (View) finder.findRequiredView(source, R.id.tvZws, "field 'tvZws'");
        target.tvZws = (TextView) finder.castView(view, R.id.tvZws, "field 'tvZws'");
        // The fragment's onClick handles lZws and position_management in one shared case, so
        // tapping either one opens position management.
        view = (View) finder.findRequiredView(source, R.id.lZws, "field 'lZws' and method 'onClick'");
        target.lZws = (LinearLayout) finder.castView(view, R.id.lZws, "field 'lZws'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tvLeftOne, "field 'tvLeftOne' and method 'onClick'");
        target.tvLeftOne = (TextView) finder.castView(view, R.id.tvLeftOne, "field 'tvLeftOne'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // ltwo has no listener. The fragment only toggles its visibility, showing it when a user
        // id is stored and hiding it when none is.
        view = (View) finder.findRequiredView(source, R.id.ltwo, "field 'ltwo'");
        target.ltwo = (LinearLayout) finder.castView(view, R.id.ltwo, "field 'ltwo'");
        view = (View) finder.findRequiredView(source, R.id.position_management, "field 'positionManagement' and method 'onClick'");
        target.positionManagement = (TextView) finder.castView(view, R.id.position_management, "field 'positionManagement'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.resume_management, "field 'resumeManagement' and method 'onClick'");
        target.resumeManagement = (TextView) finder.castView(view, R.id.resume_management, "field 'resumeManagement'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.subscription_management, "field 'subscriptionManagement' and method 'onClick'");
        target.subscriptionManagement = (TextView) finder.castView(view, R.id.subscription_management, "field 'subscriptionManagement'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.account_management, "field 'accountManagement' and method 'onClick'");
        target.accountManagement = (TextView) finder.castView(view, R.id.account_management, "field 'accountManagement'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // etsearch1 is bound without a click listener because the fragment attaches its own
        // editor-action listener to it, which submits the search when the keyboard's search action
        // or the Enter key fires.
        view = (View) finder.findRequiredView(source, R.id.etsearch1, "field 'etsearch1'");
        target.etsearch1 = (EditText) finder.castView(view, R.id.etsearch1, "field 'etsearch1'");
        view = (View) finder.findRequiredView(source, R.id.searchGaoji, "field 'searchGaoji' and method 'onClick'");
        target.searchGaoji = (TextView) finder.castView(view, R.id.searchGaoji, "field 'searchGaoji'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.expected_working_area, "field 'expectedWorkingArea'");
        target.expectedWorkingArea = (TextView) finder.castView(view, R.id.expected_working_area, "field 'expectedWorkingArea'");
        view = (View) finder.findRequiredView(source, R.id.l_expected_working_area, "field 'lExpectedWorkingArea' and method 'onClick'");
        target.lExpectedWorkingArea = (LinearLayout) finder.castView(view, R.id.l_expected_working_area, "field 'lExpectedWorkingArea'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.job_title, "field 'jobTitle'");
        target.jobTitle = (TextView) finder.castView(view, R.id.job_title, "field 'jobTitle'");
        view = (View) finder.findRequiredView(source, R.id.l_job_title, "field 'lJobTitle' and method 'onClick'");
        target.lJobTitle = (LinearLayout) finder.castView(view, R.id.l_job_title, "field 'lJobTitle'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.industry_where, "field 'industryWhere'");
        target.industryWhere = (TextView) finder.castView(view, R.id.industry_where, "field 'industryWhere'");
        view = (View) finder.findRequiredView(source, R.id.l_industry_where, "field 'lIndustryWhere' and method 'onClick'");
        target.lIndustryWhere = (LinearLayout) finder.castView(view, R.id.l_industry_where, "field 'lIndustryWhere'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // btSearch is the RoundTextView library widget. Its click submits whatever text etsearch1
        // holds, including empty text, together with the picked area, job and industry filters.
        view = (View) finder.findRequiredView(source, R.id.btSearch, "field 'btSearch' and method 'onClick'");
        target.btSearch = (RoundTextView) finder.castView(view, R.id.btSearch, "field 'btSearch'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // From here to the end of bind, no view gets a listener. These views hold the
        // recommendation list, its loading, empty-state and footer views, and the scroll container
        // that the fragment shows, hides and watches for paging.
        view = (View) finder.findRequiredView(source, R.id.lbottom, "field 'lbottom'");
        target.lbottom = (LinearLayout) finder.castView(view, R.id.lbottom, "field 'lbottom'");
        // nlvRecommended is the project's NoScrollListView. The fragment sets its item clicks in
        // code, not here.
        view = (View) finder.findRequiredView(source, R.id.nlv_recommended, "field 'nlvRecommended'");
        target.nlvRecommended = (NoScrollListView) finder.castView(view, R.id.nlv_recommended, "field 'nlvRecommended'");
        view = (View) finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
        target.loadView = (LoadingView) finder.castView(view, R.id.loadView, "field 'loadView'");
        view = (View) finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
        target.commentLoadingview = (RelativeLayout) finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
        target.commentNodataImageview = (ImageView) finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
        target.commentNodataTextview = (TextView) finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
        // commentNodataButton is bound as a field only, so tapping the refresh button shown in the
        // empty or offline state runs no handler from this binder.
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton'");
        target.commentNodataButton = (RoundTextView) finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
        target.commentNodataLinear = (LinearLayout) finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
        view = (View) finder.findRequiredView(source, R.id.comment_noscroll_rl, "field 'commentNoscrollRl'");
        target.commentNoscrollRl = (RelativeLayout) finder.castView(view, R.id.comment_noscroll_rl, "field 'commentNoscrollRl'");
        view = (View) finder.findRequiredView(source, R.id.iv_add_data, "field 'ivAddData'");
        target.ivAddData = (ImageView) finder.castView(view, R.id.iv_add_data, "field 'ivAddData'");
        view = (View) finder.findRequiredView(source, R.id.pull_to_refresh_loadmore_text, "field 'pullToRefreshLoadmoreText'");
        target.pullToRefreshLoadmoreText = (TextView) finder.castView(view, R.id.pull_to_refresh_loadmore_text, "field 'pullToRefreshLoadmoreText'");
        view = (View) finder.findRequiredView(source, R.id.ll_footer_comment, "field 'llFooterComment'");
        target.llFooterComment = (LinearLayout) finder.castView(view, R.id.ll_footer_comment, "field 'llFooterComment'");
        view = (View) finder.findRequiredView(source, R.id.ll_footer, "field 'llFooter'");
        target.llFooter = (LinearLayout) finder.castView(view, R.id.ll_footer, "field 'llFooter'");
        view = (View) finder.findRequiredView(source, R.id.ll_list_top, "field 'llListTop'");
        target.llListTop = (LinearLayout) finder.castView(view, R.id.ll_list_top, "field 'llListTop'");
        // svCompanyIndex is the scroll container whose touch listener the fragment uses to detect
        // that the bottom was reached and to load the next page.
        view = (View) finder.findRequiredView(source, R.id.sv_company_index, "field 'svCompanyIndex'");
        target.svCompanyIndex = (ScrollView) finder.castView(view, R.id.sv_company_index, "field 'svCompanyIndex'");
    }

    @Override
    public void unbind(T target) {
        target.etsearch = null;
        target.iv_setting = null;
        target.tv_setting = null;
        target.tvGs = null;
        target.tvHy = null;
        target.tvZws = null;
        target.lZws = null;
        target.tvLeftOne = null;
        target.ltwo = null;
        target.positionManagement = null;
        target.resumeManagement = null;
        target.subscriptionManagement = null;
        target.accountManagement = null;
        target.etsearch1 = null;
        target.searchGaoji = null;
        target.expectedWorkingArea = null;
        target.lExpectedWorkingArea = null;
        target.jobTitle = null;
        target.lJobTitle = null;
        target.industryWhere = null;
        target.lIndustryWhere = null;
        target.btSearch = null;
        target.lbottom = null;
        target.nlvRecommended = null;
        target.loadView = null;
        target.commentLoadingview = null;
        target.commentNodataImageview = null;
        target.commentNodataTextview = null;
        target.commentNodataButton = null;
        target.commentNodataLinear = null;
        target.commentNoscrollRl = null;
        target.ivAddData = null;
        target.pullToRefreshLoadmoreText = null;
        target.llFooterComment = null;
        target.llFooter = null;
        target.llListTop = null;
        target.svCompanyIndex = null;
    }
}
