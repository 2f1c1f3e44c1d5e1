/*
 * Connects the fragment's layout views to its fields by resource id, and sends clicks on fourteen
 * of them to the fragment's single onClick. bind runs against the inflated root view and looks up
 * every id as required, so a layout missing any of these ids fails during bind instead of leaving
 * a field null for later. unbind clears the same thirty fields that bind set, in the same order.
 * After that the fragment holds no reference to views from a destroyed layout.
 */
package com.elrevio.project.company.fregment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * T is bounded by Fragment_companyone so that bind and unbind can assign its package-private
 * fields directly.
 */
public class Fragment_companyone$$ViewBinder<T extends com.elrevio.project.company.fregment.Fragment_companyone> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener below works on the clicked view it
    // receives, not this variable, so reassigning it later does not redirect earlier listeners.
    View view;
    // findRequiredView throws when the id is absent from the layout. The description string goes
    // into that error message so the failing field can be identified.
    view = finder.findRequiredView(source, R.id.g_career_people, "field 'g_career_people'");
    // castView converts the found view to the field's declared type (here a NoScrollGridView) and
    // fails if the layout declares an incompatible widget under this id.
    target.g_career_people = finder.castView(view, R.id.g_career_people, "field 'g_career_people'");
    // The description names both a field and the onClick method because this view is stored and
    // also given a click listener just below.
    view = finder.findRequiredView(source, R.id.etsearch, "field 'etsearch' and method 'onClick'");
    target.etsearch = finder.castView(view, R.id.etsearch, "field 'etsearch'");
    // The listener goes on the view just found. DebouncingOnClickListener drops a click that
    // follows another too quickly, so a double tap opens one screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, and onClick tells the fourteen sources apart by
          // switching on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
    target.iv_setting = finder.castView(view, R.id.iv_setting, "field 'iv_setting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onClick'");
    target.tv_setting = finder.castView(view, R.id.tv_setting, "field 'tv_setting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvGs, "field 'tvGs'");
    target.tvGs = finder.castView(view, R.id.tvGs, "field 'tvGs'");
    view = finder.findRequiredView(source, R.id.tvHy, "field 'tvHy'");
    target.tvHy = finder.castView(view, R.id.tvHy, "field 'tvHy'");
    view = finder.findRequiredView(source, R.id.tvZws, "field 'tvZws'");
    target.tvZws = finder.castView(view, R.id.tvZws, "field 'tvZws'");
    view = finder.findRequiredView(source, R.id.lZws, "field 'lZws' and method 'onClick'");
    target.lZws = finder.castView(view, R.id.lZws, "field 'lZws'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvLeftOne, "field 'tvLeftOne' and method 'onClick'");
    target.tvLeftOne = finder.castView(view, R.id.tvLeftOne, "field 'tvLeftOne'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The resource id ff_banner_img and the field ffBannerImg differ in spelling; the field name
    // is what appears in the error text.
    view = finder.findRequiredView(source, R.id.ff_banner_img, "field 'ffBannerImg'");
    target.ffBannerImg = finder.castView(view, R.id.ff_banner_img, "field 'ffBannerImg'");
    view = finder.findRequiredView(source, R.id.ltwo, "field 'ltwo'");
    target.ltwo = finder.castView(view, R.id.ltwo, "field 'ltwo'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.author_layout, "field 'authorLayout'");
    target.authorLayout = finder.castView(view, R.id.author_layout, "field 'authorLayout'");
    view = finder.findRequiredView(source, R.id.ll_circle_point, "field 'llCirclePoint'");
    target.llCirclePoint = finder.castView(view, R.id.ll_circle_point, "field 'llCirclePoint'");
    view = finder.findRequiredView(source, R.id.position_management, "field 'positionManagement' and method 'onClick'");
    target.positionManagement = finder.castView(view, R.id.position_management, "field 'positionManagement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.resume_management, "field 'resumeManagement' and method 'onClick'");
    target.resumeManagement = finder.castView(view, R.id.resume_management, "field 'resumeManagement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.subscription_management, "field 'subscriptionManagement' and method 'onClick'");
    target.subscriptionManagement = finder.castView(view, R.id.subscription_management, "field 'subscriptionManagement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.account_management, "field 'accountManagement' and method 'onClick'");
    target.accountManagement = finder.castView(view, R.id.account_management, "field 'accountManagement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // hone and etsearch1 are only stored. Input for etsearch1 is handled by the editor action
    // listener that the fragment installs in initview, not by onClick.
    view = finder.findRequiredView(source, R.id.hone, "field 'hone'");
    target.hone = finder.castView(view, R.id.hone, "field 'hone'");
    view = finder.findRequiredView(source, R.id.etsearch1, "field 'etsearch1'");
    target.etsearch1 = finder.castView(view, R.id.etsearch1, "field 'etsearch1'");
    // searchGaoji and etsearch both lead to the same search screen in onClick; both need listeners
    // here for that to happen.
    view = finder.findRequiredView(source, R.id.searchGaoji, "field 'searchGaoji' and method 'onClick'");
    target.searchGaoji = finder.castView(view, R.id.searchGaoji, "field 'searchGaoji'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.expected_working_area, "field 'expectedWorkingArea'");
    target.expectedWorkingArea = finder.castView(view, R.id.expected_working_area, "field 'expectedWorkingArea'");
    view = finder.findRequiredView(source, R.id.l_expected_working_area, "field 'lExpectedWorkingArea' and method 'onClick'");
    target.lExpectedWorkingArea = finder.castView(view, R.id.l_expected_working_area, "field 'lExpectedWorkingArea'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.job_title, "field 'jobTitle'");
    target.jobTitle = finder.castView(view, R.id.job_title, "field 'jobTitle'");
    view = finder.findRequiredView(source, R.id.l_job_title, "field 'lJobTitle' and method 'onClick'");
    target.lJobTitle = finder.castView(view, R.id.l_job_title, "field 'lJobTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.industry_where, "field 'industryWhere'");
    target.industryWhere = finder.castView(view, R.id.industry_where, "field 'industryWhere'");
    view = finder.findRequiredView(source, R.id.l_industry_where, "field 'lIndustryWhere' and method 'onClick'");
    target.lIndustryWhere = finder.castView(view, R.id.l_industry_where, "field 'lIndustryWhere'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // btSearch is the last clickable view. Its click builds the search from the criteria gathered
    // by the three l_* pickers bound just above.
    view = finder.findRequiredView(source, R.id.btSearch, "field 'btSearch' and method 'onClick'");
    target.btSearch = finder.castView(view, R.id.btSearch, "field 'btSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lbottom, "field 'lbottom'");
    target.lbottom = finder.castView(view, R.id.lbottom, "field 'lbottom'");
    // ivDefault is bound like the others. getData toggles it against vp when the banner request
    // fails or returns no images.
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners stay attached to the views, which the
    // fragment no longer references once these are null.
    target.g_career_people = null;
    target.etsearch = null;
    target.iv_setting = null;
    target.tv_setting = null;
    target.tvGs = null;
    target.tvHy = null;
    target.tvZws = null;
    target.lZws = null;
    target.tvLeftOne = null;
    target.ffBannerImg = null;
    target.ltwo = null;
    target.vp = null;
    target.authorLayout = null;
    target.llCirclePoint = null;
    target.positionManagement = null;
    target.resumeManagement = null;
    target.subscriptionManagement = null;
    target.accountManagement = null;
    target.hone = null;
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
    // A field added to bind must also be nulled here, or the fragment keeps holding a view from a
    // destroyed layout.
    target.ivDefault = null;
  }
}
