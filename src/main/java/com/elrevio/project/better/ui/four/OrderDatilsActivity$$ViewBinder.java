/*
 * Wires the order-details screen's twenty views into an OrderDatilsActivity. bind finds each id in
 * the source and casts it into the matching field. It attaches a click listener to five of them:
 * the back icon, the details row, the cancel and pay buttons, and the unpaid-state container. Each
 * listener forwards to the activity's onClick, which decides what to do by view id. The right-hand
 * title text is bound as a field but gets no listener here, and unbind nulls every field that bind
 * set.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class OrderDatilsActivity$$ViewBinder<T extends OrderDatilsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field and method from the description string, when the
    // id is not in the layout. A layout missing any of these twenty ids therefore fails at bind
    // time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap on back runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.payImg, "field 'payImg'");
    target.payImg = finder.castView(view, R.id.payImg, "field 'payImg'");
    view = finder.findRequiredView(source, R.id.nodatils, "field 'nodatils'");
    target.nodatils = finder.castView(view, R.id.nodatils, "field 'nodatils'");
    view = finder.findRequiredView(source, R.id.datilsName, "field 'datilsName'");
    target.datilsName = finder.castView(view, R.id.datilsName, "field 'datilsName'");
    view = finder.findRequiredView(source, R.id.datilsMoney, "field 'datilsMoney'");
    target.datilsMoney = finder.castView(view, R.id.datilsMoney, "field 'datilsMoney'");
    // Setting a click listener makes the row clickable; the activity's init then sets clickability
    // per order type.
    view = finder.findRequiredView(source, R.id.datilsLin, "field 'datilsLin' and method 'onClick'");
    target.datilsLin = finder.castView(view, R.id.datilsLin, "field 'datilsLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payCancel, "field 'payCancel' and method 'onClick'");
    target.payCancel = finder.castView(view, R.id.payCancel, "field 'payCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payNow, "field 'payNow' and method 'onClick'");
    target.payNow = finder.castView(view, R.id.payNow, "field 'payNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // payNoComplete forwards its clicks too, but the activity's onClick has no case for this id,
    // so a tap on the container itself changes nothing.
    view = finder.findRequiredView(source, R.id.payNoComplete, "field 'payNoComplete' and method 'onClick'");
    target.payNoComplete = finder.castView(view, R.id.payNoComplete, "field 'payNoComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // payComplete, the six order text views and shopdatils are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.payComplete, "field 'payComplete'");
    target.payComplete = finder.castView(view, R.id.payComplete, "field 'payComplete'");
    view = finder.findRequiredView(source, R.id.orderTv1, "field 'orderTv1'");
    target.orderTv1 = finder.castView(view, R.id.orderTv1, "field 'orderTv1'");
    view = finder.findRequiredView(source, R.id.orderTv2, "field 'orderTv2'");
    target.orderTv2 = finder.castView(view, R.id.orderTv2, "field 'orderTv2'");
    view = finder.findRequiredView(source, R.id.orderTv3, "field 'orderTv3'");
    target.orderTv3 = finder.castView(view, R.id.orderTv3, "field 'orderTv3'");
    view = finder.findRequiredView(source, R.id.orderTv4, "field 'orderTv4'");
    target.orderTv4 = finder.castView(view, R.id.orderTv4, "field 'orderTv4'");
    view = finder.findRequiredView(source, R.id.orderTv5, "field 'orderTv5'");
    target.orderTv5 = finder.castView(view, R.id.orderTv5, "field 'orderTv5'");
    view = finder.findRequiredView(source, R.id.orderTv6, "field 'orderTv6'");
    target.orderTv6 = finder.castView(view, R.id.orderTv6, "field 'orderTv6'");
    view = finder.findRequiredView(source, R.id.shopdatils, "field 'shopdatils'");
    target.shopdatils = finder.castView(view, R.id.shopdatils, "field 'shopdatils'");
  }

  /**
   * Clearing the fields drops the activity's references to its views; the listeners attached in
   * bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.payImg = null;
    target.nodatils = null;
    target.datilsName = null;
    target.datilsMoney = null;
    target.datilsLin = null;
    target.payCancel = null;
    target.payNow = null;
    target.payNoComplete = null;
    target.payComplete = null;
    target.orderTv1 = null;
    target.orderTv2 = null;
    target.orderTv3 = null;
    target.orderTv4 = null;
    target.orderTv5 = null;
    target.orderTv6 = null;
    target.shopdatils = null;
  }
}
