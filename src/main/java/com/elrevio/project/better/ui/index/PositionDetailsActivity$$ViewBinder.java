/*
 * Connects each view field of the job detail screen to the view with the matching id in its
 * layout, and sends clicks on six of those views to the screen's one onClick method. bind is run
 * when ButterKnife.bind is called on the activity. It looks up each id in turn, casts the view to
 * the field's type and stores it. Every lookup is required, so an id missing from the layout stops
 * the binding instead of leaving a null field. unbind clears all of the fields so the screen no
 * longer holds the views.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * Generic in T so that it binds the activity or any subclass of it. It writes the target's fields
 * directly, so those fields cannot be private.
 */
public class PositionDetailsActivity$$ViewBinder<T extends com.elrevio.project.better.ui.index.PositionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree is searched. The single local view is reassigned by each
   * lookup, so every click listener has to be attached straight after its own lookup, before the
   * next lookup replaces view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field and method in the failure raised when the id is
    // not found in the layout.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView converts the found view to the declared field type. A layout view of a different
    // type fails here, using the same kind of description.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops rapid repeated clicks. A quick double tap therefore reaches
    // onClick once, so it does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through unchanged, because onClick chooses its action by
        // switching on the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tvNian, "field 'tvNian'");
    target.tvNian = finder.castView(view, R.id.tvNian, "field 'tvNian'");
    view = finder.findRequiredView(source, R.id.tvXueLi, "field 'tvXueLi'");
    target.tvXueLi = finder.castView(view, R.id.tvXueLi, "field 'tvXueLi'");
    view = finder.findRequiredView(source, R.id.tvXingZhi, "field 'tvXingZhi'");
    target.tvXingZhi = finder.castView(view, R.id.tvXingZhi, "field 'tvXingZhi'");
    view = finder.findRequiredView(source, R.id.tvRen, "field 'tvRen'");
    target.tvRen = finder.castView(view, R.id.tvRen, "field 'tvRen'");
    view = finder.findRequiredView(source, R.id.tvYouHuo, "field 'tvYouHuo'");
    target.tvYouHuo = finder.castView(view, R.id.tvYouHuo, "field 'tvYouHuo'");
    view = finder.findRequiredView(source, R.id.tvxuanshang, "field 'tvxuanshang'");
    target.tvxuanshang = finder.castView(view, R.id.tvxuanshang, "field 'tvxuanshang'");
    view = finder.findRequiredView(source, R.id.imgLog, "field 'imgLog'");
    target.imgLog = finder.castView(view, R.id.imgLog, "field 'imgLog'");
    view = finder.findRequiredView(source, R.id.tvCompany1, "field 'tvCompany1'");
    target.tvCompany1 = finder.castView(view, R.id.tvCompany1, "field 'tvCompany1'");
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tvJianJie, "field 'tvJianJie'");
    target.tvJianJie = finder.castView(view, R.id.tvJianJie, "field 'tvJianJie'");
    view = finder.findRequiredView(source, R.id.tvRequirements, "field 'tvRequirements'");
    target.tvRequirements = finder.castView(view, R.id.tvRequirements, "field 'tvRequirements'");
    view = finder.findRequiredView(source, R.id.tvWorkAddress, "field 'tvWorkAddress'");
    target.tvWorkAddress = finder.castView(view, R.id.tvWorkAddress, "field 'tvWorkAddress'");
    // The report row is bound for a click, but onClick has no case for its id, so a tap on it does
    // nothing.
    view = finder.findRequiredView(source, R.id.l_report, "field 'lReport' and method 'onClick'");
    target.lReport = finder.castView(view, R.id.l_report, "field 'lReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The apply button. Its clicks lead to the login screen or to the apply request, depending on
    // whether a user id is stored.
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.sView, "field 'sView'");
    target.sView = finder.castView(view, R.id.sView, "field 'sView'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    // The company row. Its clicks open the company detail screen.
    view = finder.findRequiredView(source, R.id.lGong, "field 'lGong' and method 'onClick'");
    target.lGong = finder.castView(view, R.id.lGong, "field 'lGong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The save icon. Its clicks send the save or unsave request.
    view = finder.findRequiredView(source, R.id.collection, "field 'collection' and method 'onClick'");
    target.collection = finder.castView(view, R.id.collection, "field 'collection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addtag, "field 'addtag'");
    target.addtag = finder.castView(view, R.id.addtag, "field 'addtag'");
    view = finder.findRequiredView(source, R.id.lRequirements, "field 'lRequirements'");
    target.lRequirements = finder.castView(view, R.id.lRequirements, "field 'lRequirements'");
    // The share icon. Its clicks build a share message from the loaded job data.
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The field name tvxiangs differs from the layout id tvxiang, so the id is not a plain
    // transform of the field name.
    view = finder.findRequiredView(source, R.id.tvxiang, "field 'tvxiangs'");
    target.tvxiangs = finder.castView(view, R.id.tvxiang, "field 'tvxiangs'");
  }

  /**
   * Sets every bound field back to null, including the six click targets. Their listeners stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvCompany = null;
    target.tvNian = null;
    target.tvXueLi = null;
    target.tvXingZhi = null;
    target.tvRen = null;
    target.tvYouHuo = null;
    target.tvxuanshang = null;
    target.imgLog = null;
    target.tvCompany1 = null;
    target.tvCity = null;
    target.tvJianJie = null;
    target.tvRequirements = null;
    target.tvWorkAddress = null;
    target.lReport = null;
    target.firstearch = null;
    target.listview = null;
    target.sView = null;
    target.commentLoadingview = null;
    target.lGong = null;
    target.collection = null;
    target.addtag = null;
    target.lRequirements = null;
    target.share = null;
    target.tvxiangs = null;
  }
}
