/*
 * Generated view binding for ThoughtMeetingDatils: bind finds eight views by id inside source,
 * casts them and stores them on target. Three of them, the back button, the right button and the
 * booking button, get click listeners that all forward to the single onClick, which tells them
 * apart by view id. unbind sets all eight fields back to null.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.ObservableWebView;

public class ThoughtMeetingDatils$$ViewBinder<T extends com.elrevio.project.better.ui.index.ThoughtMeetingDatils> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both stored and made clickable, which is why the description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.companyDetailsTitle, "field 'companyDetailsTitle'");
    target.companyDetailsTitle = finder.castView(view, R.id.companyDetailsTitle, "field 'companyDetailsTitle'");
    view = finder.findRequiredView(source, R.id.titleRelativeview, "field 'titleRelativeview'");
    target.titleRelativeview = finder.castView(view, R.id.titleRelativeview, "field 'titleRelativeview'");
    // The booking button with id yuyuebutton is stored in the field firstearch. Its clicks still
    // reach onClick under the yuyuebutton id.
    view = finder.findRequiredView(source, R.id.yuyuebutton, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.yuyuebutton, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.titlebackground, "field 'titlebackground'");
    target.titlebackground = finder.castView(view, R.id.titlebackground, "field 'titlebackground'");
    view = finder.findRequiredView(source, R.id.titlerelativelayout, "field 'titlerelativelayout'");
    target.titlerelativelayout = finder.castView(view, R.id.titlerelativelayout, "field 'titlerelativelayout'");
  }

  /**
   * Drops every reference set in bind. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.right = null;
    target.companyDetailsTitle = null;
    target.titleRelativeview = null;
    target.firstearch = null;
    target.webview = null;
    target.titlebackground = null;
    target.titlerelativelayout = null;
  }
}
