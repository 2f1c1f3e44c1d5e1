/*
 * Looks up each of the sixteen annotated views of JobIntentionActivity in its inflated layout,
 * casts each into the matching field, and hooks eight of them (the back button, the save text and
 * the six picker rows) to the activity's single onClick method. bind must run after the activity's
 * content view is set, because every lookup is required and fails if its id is absent. unbind
 * clears the same fields again so the activity no longer holds the views.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.MyCheckBox;

/**
 * The type bound T lets the binder write the package-private fields of JobIntentionActivity or any
 * subclass directly, so those fields must stay non-private.
 */
public class JobIntentionActivity$$ViewBinder<T extends JobIntentionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and listener must follow its own
    // findRequiredView before view is reassigned, or a listener would attach to the wrong view.
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted description names the
    // field and method so that the failure says which binding broke.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores a tap that comes in quick succession after another handled
    // tap, so a double tap on back or on a picker row reaches onClick once. Every wired view
    // forwards to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text is only assigned, not clicked, so its description names no method.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jobtv1, "field 'jobtv1'");
    target.jobtv1 = finder.castView(view, R.id.jobtv1, "field 'jobtv1'");
    view = finder.findRequiredView(source, R.id.jobLinearl, "field 'jobLinearl' and method 'onClick'");
    target.jobLinearl = finder.castView(view, R.id.jobLinearl, "field 'jobLinearl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jobtv2, "field 'jobtv2'");
    target.jobtv2 = finder.castView(view, R.id.jobtv2, "field 'jobtv2'");
    view = finder.findRequiredView(source, R.id.jobLinear2, "field 'jobLinear2' and method 'onClick'");
    target.jobLinear2 = finder.castView(view, R.id.jobLinear2, "field 'jobLinear2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jobtv3, "field 'jobtv3'");
    target.jobtv3 = finder.castView(view, R.id.jobtv3, "field 'jobtv3'");
    view = finder.findRequiredView(source, R.id.jobLinear3, "field 'jobLinear3' and method 'onClick'");
    target.jobLinear3 = finder.castView(view, R.id.jobLinear3, "field 'jobLinear3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jobtv4, "field 'jobtv4'");
    target.jobtv4 = finder.castView(view, R.id.jobtv4, "field 'jobtv4'");
    view = finder.findRequiredView(source, R.id.jobLinear4, "field 'jobLinear4' and method 'onClick'");
    target.jobLinear4 = finder.castView(view, R.id.jobLinear4, "field 'jobLinear4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jobtv5, "field 'jobtv5'");
    target.jobtv5 = finder.castView(view, R.id.jobtv5, "field 'jobtv5'");
    view = finder.findRequiredView(source, R.id.jobLinear5, "field 'jobLinear5' and method 'onClick'");
    target.jobLinear5 = finder.castView(view, R.id.jobLinear5, "field 'jobLinear5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jobtv6, "field 'jobtv6'");
    target.jobtv6 = finder.castView(view, R.id.jobtv6, "field 'jobtv6'");
    view = finder.findRequiredView(source, R.id.jobLinear6, "field 'jobLinear6' and method 'onClick'");
    target.jobLinear6 = finder.castView(view, R.id.jobLinear6, "field 'jobLinear6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener here; the activity's init registers its own checked-change
    // listener on this field.
    view = finder.findRequiredView(source, R.id.jobcheckbox, "field 'jobcheckbox'");
    target.jobcheckbox = finder.castView(view, R.id.jobcheckbox, "field 'jobcheckbox'");
  }

  /**
   * Resets exactly the sixteen fields set in bind, so any field added to bind needs a matching
   * line here; the listeners already set on the views are not removed.
   */
  @Override
  public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.jobtv1 = null;
    target.jobLinearl = null;
    target.jobtv2 = null;
    target.jobLinear2 = null;
    target.jobtv3 = null;
    target.jobLinear3 = null;
    target.jobtv4 = null;
    target.jobLinear4 = null;
    target.jobtv5 = null;
    target.jobLinear5 = null;
    target.jobtv6 = null;
    target.jobLinear6 = null;
    target.jobcheckbox = null;
  }
}
