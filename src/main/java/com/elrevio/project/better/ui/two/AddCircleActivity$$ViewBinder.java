/*
 * Binds the views of AddCircleActivity's layout to its fields, sends their clicks to the
 * activity's single onClick method, and clears those fields again on unbind. bind looks up each
 * required view by id in the source, casts it to the field's declared type and stores it on the
 * target. For the nine clickable ids it also attaches a listener that forwards to target.onClick,
 * which then switches on the view id. unbind nulls the same fields, so the activity's view fields
 * are usable only between the two calls.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class AddCircleActivity$$ViewBinder<T extends AddCircleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides whether source is an Activity or a View. findRequiredView raises an error when
   * the id is missing from the inflated layout, and the description string names the field, plus
   * the method for clickable views, in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView checks the found view against the field's declared type, for example ImageView for
    // commentFreamentBack, and reports the same field name if the layout holds a different widget
    // class.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener, from ButterKnife, drops further clicks that arrive before the
    // current one has been posted back, across every debounced listener. Two buttons tapped in the
    // same frame therefore trigger only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, so the activity tells the
        // clicks apart only by p0.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.iv_circle_detail, "field 'ivCircleDetail'");
    target.ivCircleDetail = finder.castView(view, R.id.iv_circle_detail, "field 'ivCircleDetail'");
    view = finder.findRequiredView(source, R.id.tv_circle_name, "field 'tvCircleName'");
    target.tvCircleName = finder.castView(view, R.id.tv_circle_name, "field 'tvCircleName'");
    view = finder.findRequiredView(source, R.id.tv_circle_id, "field 'tvCircleId'");
    target.tvCircleId = finder.castView(view, R.id.tv_circle_id, "field 'tvCircleId'");
    view = finder.findRequiredView(source, R.id.tv_circle_create, "field 'tvCircleCreate'");
    target.tvCircleCreate = finder.castView(view, R.id.tv_circle_create, "field 'tvCircleCreate'");
    view = finder.findRequiredView(source, R.id.tv_circle_detail_click, "field 'tvCircleDetailClick'");
    target.tvCircleDetailClick = finder.castView(view, R.id.tv_circle_detail_click, "field 'tvCircleDetailClick'");
    // This view is both stored in a field and made clickable; the activity switches on
    // R.id.ll_circle_detail to open the member list.
    view = finder.findRequiredView(source, R.id.ll_circle_detail, "field 'llCircleDetail' and method 'onClick'");
    target.llCircleDetail = finder.castView(view, R.id.ll_circle_detail, "field 'llCircleDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_circle_detail, "field 'rtvCircleDetail' and method 'onClick'");
    target.rtvCircleDetail = finder.castView(view, R.id.rtv_circle_detail, "field 'rtvCircleDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_circle_detail_context, "field 'tvCircleDetailContext'");
    target.tvCircleDetailContext = finder.castView(view, R.id.tv_circle_detail_context, "field 'tvCircleDetailContext'");
    // The listener set here is replaced later when the activity calls setOnClickListener on
    // llShowMore after measuring the introduction text, because a view keeps only one click
    // listener.
    view = finder.findRequiredView(source, R.id.ll_show_more, "field 'llShowMore' and method 'onClick'");
    target.llShowMore = finder.castView(view, R.id.ll_show_more, "field 'llShowMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_more, "field 'ivShowMore'");
    target.ivShowMore = finder.castView(view, R.id.iv_show_more, "field 'ivShowMore'");
    view = finder.findRequiredView(source, R.id.circle_detail_member, "field 'circleDetailMember'");
    target.circleDetailMember = finder.castView(view, R.id.circle_detail_member, "field 'circleDetailMember'");
    view = finder.findRequiredView(source, R.id.tv_circle_friend_num, "field 'tvCircleFriendNum'");
    target.tvCircleFriendNum = finder.castView(view, R.id.tv_circle_friend_num, "field 'tvCircleFriendNum'");
    view = finder.findRequiredView(source, R.id.rtv_circle_exit, "field 'rtvCircleExit' and method 'onClick'");
    target.rtvCircleExit = finder.castView(view, R.id.rtv_circle_exit, "field 'rtvCircleExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rl_loading, "field 'rlLoading'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    target.commentDetialNodataImageview = finder.castView(view, R.id.comment_detial_nodata_imageview, "field 'commentDetialNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    target.commentDetialNodataTextview = finder.castView(view, R.id.comment_detial_nodata_textview, "field 'commentDetialNodataTextview'");
    // The no-data refresh button goes through the same debounced path as the other buttons, so
    // quick repeated taps resend the detail request at most once per frame.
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
    view = finder.findRequiredView(source, R.id.addcirleid, "field 'addId'");
    target.addId = finder.castView(view, R.id.addcirleid, "field 'addId'");
    // v2 is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.qunzhuImageView, "field 'qunzhuImageView'");
    target.qunzhuImageView = finder.castView(view, R.id.qunzhuImageView, "field 'qunzhuImageView'");
    view = finder.findRequiredView(source, R.id.qunzhuname, "field 'qunzhuname'");
    target.qunzhuname = finder.castView(view, R.id.qunzhuname, "field 'qunzhuname'");
    // qunzhulayout is one of three clickable views in this block, with qunzhubutton and
    // fuqunzhubutton, that all route to the same onClick switch.
    view = finder.findRequiredView(source, R.id.qunzhulayout, "field 'qunzhulayout' and method 'onClick'");
    target.qunzhulayout = finder.castView(view, R.id.qunzhulayout, "field 'qunzhulayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qunzhubutton, "field 'qunzhubutton' and method 'onClick'");
    target.qunzhubutton = finder.castView(view, R.id.qunzhubutton, "field 'qunzhubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fuqunzhubutton, "field 'fuqunzhubutton' and method 'onClick'");
    target.fuqunzhubutton = finder.castView(view, R.id.fuqunzhubutton, "field 'fuqunzhubutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v3 is also a plain View and needs no cast.
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.peoplegriv2, "field 'peoplegriv2'");
    target.peoplegriv2 = finder.castView(view, R.id.peoplegriv2, "field 'peoplegriv2'");
    view = finder.findRequiredView(source, R.id.peoplegriv, "field 'peoplegriv'");
    target.peoplegriv = finder.castView(view, R.id.peoplegriv, "field 'peoplegriv'");
  }

  /**
   * Nulls all 31 fields that bind assigned, so code that runs after unbinding sees null instead of
   * the old views; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.ivCircleDetail = null;
    target.tvCircleName = null;
    target.tvCircleId = null;
    target.tvCircleCreate = null;
    target.tvCircleDetailClick = null;
    target.llCircleDetail = null;
    target.rtvCircleDetail = null;
    target.tvCircleDetailContext = null;
    target.llShowMore = null;
    target.ivShowMore = null;
    target.circleDetailMember = null;
    target.tvCircleFriendNum = null;
    target.rtvCircleExit = null;
    target.rlLoading = null;
    target.commentDetialNodataImageview = null;
    target.commentDetialNodataTextview = null;
    target.commentDetialNodataButton = null;
    target.commentDetialNodataLinear = null;
    target.llLoadingData = null;
    target.addId = null;
    target.v2 = null;
    target.qunzhuImageView = null;
    target.qunzhuname = null;
    target.qunzhulayout = null;
    target.qunzhubutton = null;
    target.fuqunzhubutton = null;
    target.v3 = null;
    target.peoplegriv2 = null;
    target.peoplegriv = null;
  }
}
