/*
 * Connects each view field of PersonDetailActivity to the view with the matching id in a source,
 * and forwards clicks on eight of those views to the target's single onClick. bind does one lookup
 * per field: findRequiredView finds the view by id, or throws with a message built from the
 * description when the id is absent, and castView then assigns the view to the field. The one
 * local view variable is reused for each step, so each listener is set on the view that was just
 * cast. unbind clears the same 31 fields again and leaves the click listeners on the views.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * T only has to be PersonDetailActivity or a subclass of it. The binder writes the target's fields
 * directly, so those fields must stay non-private and keep the types they are cast to.
 */
public class PersonDetailActivity$$ViewBinder<T extends PersonDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched, and finder hides how that search is done.
   * Every lookup here is required, so a layout missing any of these ids stops binding at that id
   * with an exception, and no field after it gets set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // A DebouncingOnClickListener drops clicks that follow an accepted one until the main thread
    // re-enables it. The flag is shared by all listeners of this kind, so a quick double tap, or
    // two of these buttons tapped together, reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each listener passes on the clicked view, and onClick picks its branch by that view's
        // id. Renaming onClick or changing its signature means changing every forward in this
        // method.
        target.onClick(p0);
      }
    });
    // Views that only show data get a field and no listener, so their descriptions name the field
    // alone.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.rniv_person, "field 'rnivPerson' and method 'onClick'");
    target.rnivPerson = finder.castView(view, R.id.rniv_person, "field 'rnivPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_circle_person_name, "field 'tvCirclePersonName'");
    target.tvCirclePersonName = finder.castView(view, R.id.tv_circle_person_name, "field 'tvCirclePersonName'");
    view = finder.findRequiredView(source, R.id.tv_circle_person_introduction, "field 'tvCirclePersonIntroduction'");
    target.tvCirclePersonIntroduction = finder.castView(view, R.id.tv_circle_person_introduction, "field 'tvCirclePersonIntroduction'");
    view = finder.findRequiredView(source, R.id.rl_background_person, "field 'rlBackgroundPerson'");
    target.rlBackgroundPerson = finder.castView(view, R.id.rl_background_person, "field 'rlBackgroundPerson'");
    view = finder.findRequiredView(source, R.id.tv_circle_person_company, "field 'tvCirclePersonCompany'");
    target.tvCirclePersonCompany = finder.castView(view, R.id.tv_circle_person_company, "field 'tvCirclePersonCompany'");
    view = finder.findRequiredView(source, R.id.tv_circle_person_duty, "field 'tvCirclePersonDuty'");
    target.tvCirclePersonDuty = finder.castView(view, R.id.tv_circle_person_duty, "field 'tvCirclePersonDuty'");
    view = finder.findRequiredView(source, R.id.ncsg_person_image, "field 'ncsgPersonImage'");
    target.ncsgPersonImage = finder.castView(view, R.id.ncsg_person_image, "field 'ncsgPersonImage'");
    view = finder.findRequiredView(source, R.id.tv_person_industry, "field 'tvPersonIndustry'");
    target.tvPersonIndustry = finder.castView(view, R.id.tv_person_industry, "field 'tvPersonIndustry'");
    view = finder.findRequiredView(source, R.id.tv_person_company_detail, "field 'tvPersonCompanyDetail'");
    target.tvPersonCompanyDetail = finder.castView(view, R.id.tv_person_company_detail, "field 'tvPersonCompanyDetail'");
    view = finder.findRequiredView(source, R.id.tv_person_duty_detail, "field 'tvPersonDutyDetail'");
    target.tvPersonDutyDetail = finder.castView(view, R.id.tv_person_duty_detail, "field 'tvPersonDutyDetail'");
    view = finder.findRequiredView(source, R.id.ll_person_tag, "field 'llPersonTag'");
    target.llPersonTag = finder.castView(view, R.id.ll_person_tag, "field 'llPersonTag'");
    // The id and the field name differ here. The id gridView_interest goes to gvPersonInterest,
    // while the id gridView further down goes to the field gridView.
    view = finder.findRequiredView(source, R.id.gridView_interest, "field 'gvPersonInterest'");
    target.gvPersonInterest = finder.castView(view, R.id.gridView_interest, "field 'gvPersonInterest'");
    view = finder.findRequiredView(source, R.id.rl_more_circle, "field 'rlMoreCircle' and method 'onClick'");
    target.rlMoreCircle = finder.castView(view, R.id.rl_more_circle, "field 'rlMoreCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ncsg_circle_image, "field 'ncsgCircleImage'");
    target.ncsgCircleImage = finder.castView(view, R.id.ncsg_circle_image, "field 'ncsgCircleImage'");
    view = finder.findRequiredView(source, R.id.rtv_circle_detail, "field 'rtvCircleDetail' and method 'onClick'");
    target.rtvCircleDetail = finder.castView(view, R.id.rtv_circle_detail, "field 'rtvCircleDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.imgSex, "field 'imgSex'");
    target.imgSex = finder.castView(view, R.id.imgSex, "field 'imgSex'");
    view = finder.findRequiredView(source, R.id.tv_circle_title, "field 'tvCircleTitle'");
    target.tvCircleTitle = finder.castView(view, R.id.tv_circle_title, "field 'tvCircleTitle'");
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    target.commentDetialNodataImageview = finder.castView(view, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    target.commentDetialNodataTextview = finder.castView(view, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    // The no-data refresh button is a click target too, so tapping it reaches onClick, which calls
    // the same fetch that onResume runs.
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton' and method 'onClick'");
    target.commentDetialNodataButton = finder.castView(view, R.id.comment_detial_nodata_button, "field 'commentDetialNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    target.commentDetialNodataLinear = finder.castView(view, R.id.comment_detial_nodata_linear, "field 'commentDetialNodataLinear'");
    view = finder.findRequiredView(source, R.id.ll_loading_data, "field 'llLoadingData'");
    target.llLoadingData = finder.castView(view, R.id.ll_loading_data, "field 'llLoadingData'");
    view = finder.findRequiredView(source, R.id.fl_tab_context, "field 'flTabContext'");
    target.flTabContext = finder.castView(view, R.id.fl_tab_context, "field 'flTabContext'");
    // deletebutton and backgroundImageView also forward to onClick, and that method decides
    // whether a tap on them does anything.
    view = finder.findRequiredView(source, R.id.deletebutton, "field 'deletebutton' and method 'onClick'");
    target.deletebutton = finder.castView(view, R.id.deletebutton, "field 'deletebutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backgroundImageView, "field 'backgroundImageView' and method 'onClick'");
    target.backgroundImageView = finder.castView(view, R.id.backgroundImageView, "field 'backgroundImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
  }

  /**
   * Sets every field assigned in bind back to null, one line per field in bind order. Any code
   * that reads a view field after this gets null.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.rnivPerson = null;
    target.tvCirclePersonName = null;
    target.tvCirclePersonIntroduction = null;
    target.rlBackgroundPerson = null;
    target.tvCirclePersonCompany = null;
    target.tvCirclePersonDuty = null;
    target.ncsgPersonImage = null;
    target.tvPersonIndustry = null;
    target.tvPersonCompanyDetail = null;
    target.tvPersonDutyDetail = null;
    target.llPersonTag = null;
    target.gvPersonInterest = null;
    target.rlMoreCircle = null;
    target.ncsgCircleImage = null;
    target.rtvCircleDetail = null;
    target.commentFreamentRight = null;
    target.gridView = null;
    target.imgSex = null;
    target.tvCircleTitle = null;
    target.rlLoading = null;
    target.commentDetialNodataImageview = null;
    target.commentDetialNodataTextview = null;
    target.commentDetialNodataButton = null;
    target.commentDetialNodataLinear = null;
    target.llLoadingData = null;
    target.flTabContext = null;
    target.deletebutton = null;
    target.backgroundImageView = null;
    target.toplayout = null;
  }
}
