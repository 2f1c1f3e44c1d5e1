/*
 * Connects the payment screen's layout to Comment_Pay_Activity through ButterKnife. bind looks up
 * thirteen views by id and casts each into the matching activity field. It gives twelve of them a
 * debouncing click listener that forwards every click to the activity's single onClick, which then
 * switches on the view id. unbind later nulls the same thirteen fields. bind needs the content
 * view to be set first, as the activity does right after setContentView, or the required lookups
 * fail.
 */
package com.elrevio.project.commonpart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * The bound T lets one binder serve the activity or any subclass, because it only touches fields
 * and onClick declared on Comment_Pay_Activity.
 */
public class Comment_Pay_Activity$$ViewBinder<T extends Comment_Pay_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so
    // reassigning view for the next id does not change earlier listeners.
    View view;
    // findRequiredView fails with an exception carrying the description string when the id is
    // absent from source, so a layout missing any of these ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView checks the found view against the field's declared type, here ImageView, so a
    // layout widget that no longer matches its field type fails binding here.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // which keeps a fast double tap from running onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Every listener calls the same onClick with the clicked view, leaving the activity to
          // tell the sources apart by getId.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText' and method 'onClick'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.morenynumber, "field 'morenynumber' and method 'onClick'");
    target.morenynumber = finder.castView(view, R.id.morenynumber, "field 'morenynumber'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.accountbalance, "field 'accountbalance' and method 'onClick'");
    target.accountbalance = finder.castView(view, R.id.accountbalance, "field 'accountbalance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.accountpaybtn, "field 'accountpaybtn' and method 'onClick'");
    target.accountpaybtn = finder.castView(view, R.id.accountpaybtn, "field 'accountpaybtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.accountlayout, "field 'accountlayout' and method 'onClick'");
    target.accountlayout = finder.castView(view, R.id.accountlayout, "field 'accountlayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.accountlayout1, "field 'accountlayout1' and method 'onClick'");
    target.accountlayout1 = finder.castView(view, R.id.accountlayout1, "field 'accountlayout1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.alipaybtn, "field 'alipaybtn' and method 'onClick'");
    target.alipaybtn = finder.castView(view, R.id.alipaybtn, "field 'alipaybtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.aplpylayout, "field 'aplpylayout' and method 'onClick'");
    target.aplpylayout = finder.castView(view, R.id.aplpylayout, "field 'aplpylayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.weichatpaybtn, "field 'weichatpaybtn' and method 'onClick'");
    target.weichatpaybtn = finder.castView(view, R.id.weichatpaybtn, "field 'weichatpaybtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.weichatpaylinea, "field 'weichatpaylinea' and method 'onClick'");
    target.weichatpaylinea = finder.castView(view, R.id.weichatpaylinea, "field 'weichatpaylinea'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.paybtn, "field 'paybtn' and method 'onClick'");
    target.paybtn = finder.castView(view, R.id.paybtn, "field 'paybtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // title is the only view bound without a click listener, matching its absence from the
    // activity's @OnClick id list.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Clears only the field references; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.morenynumber = null;
    target.accountbalance = null;
    target.accountpaybtn = null;
    target.accountlayout = null;
    target.accountlayout1 = null;
    target.alipaybtn = null;
    target.aplpylayout = null;
    target.weichatpaybtn = null;
    target.weichatpaylinea = null;
    target.paybtn = null;
    target.title = null;
  }
}
