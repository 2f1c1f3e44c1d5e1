/*
 * Binds the add/edit work-experience activity's header and form views to its fields, and routes
 * their clicks to the activity. bind looks up each of the 22 ids in `source` through the finder,
 * casts the view to the field's widget type and stores it on the target. For the 11 tappable views
 * it also attaches a listener that forwards to `target.onClick`, so one `switch` on the view id in
 * the activity handles every tap. bind needs the layout already inflated, which is why the
 * activity calls `setContentView` before binding. unbind nulls the same 22 fields.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class AddGongZuoJyActivity$$ViewBinder<T extends com.elrevio.project.better.ui.index.AddGongZuoJyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding order follows the field order. Each lookup fails as soon as an id is missing from the
   * layout or has the wrong widget type, so a partly edited layout breaks here rather than later
   * with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listener is attached to the view just found,
    // before `view` is reassigned to the next id.
    View view;
    // The description string is used only in the failure message. It names both the field and the
    // click method, so a missing back button reports both bindings that depend on it.
    view = (View) finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // `castView` checks the found view against `ImageView`. If the layout changes this id to
    // another widget type, binding fails here with this field named.
    target.commentFreamentBack = (ImageView) finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // reset on the main thread. A double tap on back or save therefore reaches `onClick` once,
    // which avoids a doubled save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the `test` container below get no listener, because they are not in the
    // activity's `@OnClick` list.
    view = (View) finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = (TextView) finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = (View) finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = (TextView) finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `test` is only bound here. None of the activity's logic reads it.
    view = (View) finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = (LinearLayout) finder.castView(view, R.id.test, "field 'test'");
    view = (View) finder.findRequiredView(source, R.id.hint_jia1, "field 'hintJia1'");
    target.hintJia1 = (TextView) finder.castView(view, R.id.hint_jia1, "field 'hintJia1'");
    // The company-name row is tappable, while its label `hintJia1` above is only read. `onClick`
    // tells them apart by `v.getId()`.
    view = (View) finder.findRequiredView(source, R.id.linearLayoutjia1, "field 'linearLayoutjia1' and method 'onClick'");
    target.linearLayoutjia1 = (LinearLayout) finder.castView(view, R.id.linearLayoutjia1, "field 'linearLayoutjia1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hint_tv1, "field 'hintTv1'");
    target.hintTv1 = (TextView) finder.castView(view, R.id.hint_tv1, "field 'hintTv1'");
    view = (View) finder.findRequiredView(source, R.id.lingongzuo1, "field 'lingongzuo1' and method 'onClick'");
    target.lingongzuo1 = (LinearLayout) finder.castView(view, R.id.lingongzuo1, "field 'lingongzuo1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hint_tv2, "field 'hintTv2'");
    target.hintTv2 = (TextView) finder.castView(view, R.id.hint_tv2, "field 'hintTv2'");
    view = (View) finder.findRequiredView(source, R.id.lingongzuo2, "field 'lingongzuo2' and method 'onClick'");
    target.lingongzuo2 = (LinearLayout) finder.castView(view, R.id.lingongzuo2, "field 'lingongzuo2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hint_tv3, "field 'hintTv3'");
    target.hintTv3 = (TextView) finder.castView(view, R.id.hint_tv3, "field 'hintTv3'");
    view = (View) finder.findRequiredView(source, R.id.lingongzuo3, "field 'lingongzuo3' and method 'onClick'");
    target.lingongzuo3 = (LinearLayout) finder.castView(view, R.id.lingongzuo3, "field 'lingongzuo3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hint_tv4, "field 'hintTv4'");
    target.hintTv4 = (TextView) finder.castView(view, R.id.hint_tv4, "field 'hintTv4'");
    view = (View) finder.findRequiredView(source, R.id.lingongzuo4, "field 'lingongzuo4' and method 'onClick'");
    target.lingongzuo4 = (LinearLayout) finder.castView(view, R.id.lingongzuo4, "field 'lingongzuo4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hint_tv5, "field 'hintTv5'");
    target.hintTv5 = (TextView) finder.castView(view, R.id.hint_tv5, "field 'hintTv5'");
    view = (View) finder.findRequiredView(source, R.id.lingongzuo5, "field 'lingongzuo5' and method 'onClick'");
    target.lingongzuo5 = (LinearLayout) finder.castView(view, R.id.lingongzuo5, "field 'lingongzuo5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hint_jia2, "field 'hintJia2'");
    target.hintJia2 = (TextView) finder.castView(view, R.id.hint_jia2, "field 'hintJia2'");
    view = (View) finder.findRequiredView(source, R.id.linearLayoutjia2, "field 'linearLayoutjia2' and method 'onClick'");
    target.linearLayoutjia2 = (LinearLayout) finder.castView(view, R.id.linearLayoutjia2, "field 'linearLayoutjia2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hint_tv6, "field 'hintTv6'");
    target.hintTv6 = (TextView) finder.castView(view, R.id.hint_tv6, "field 'hintTv6'");
    view = (View) finder.findRequiredView(source, R.id.lingongzuo6, "field 'lingongzuo6' and method 'onClick'");
    target.lingongzuo6 = (LinearLayout) finder.castView(view, R.id.lingongzuo6, "field 'lingongzuo6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hint_tv7, "field 'hintTv7'");
    target.hintTv7 = (TextView) finder.castView(view, R.id.hint_tv7, "field 'hintTv7'");
    view = (View) finder.findRequiredView(source, R.id.lingongzuo7, "field 'lingongzuo7' and method 'onClick'");
    target.lingongzuo7 = (LinearLayout) finder.castView(view, R.id.lingongzuo7, "field 'lingongzuo7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Every field set in bind is cleared here, both views and rows. The activity should not touch
   * them afterwards. The click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    // The order matches bind. Keeping the two lists in step makes it easy to see that a newly
    // bound field also gets cleared.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.hintJia1 = null;
    target.linearLayoutjia1 = null;
    target.hintTv1 = null;
    target.lingongzuo1 = null;
    target.hintTv2 = null;
    target.lingongzuo2 = null;
    target.hintTv3 = null;
    target.lingongzuo3 = null;
    target.hintTv4 = null;
    target.lingongzuo4 = null;
    target.hintTv5 = null;
    target.lingongzuo5 = null;
    target.hintJia2 = null;
    target.linearLayoutjia2 = null;
    target.hintTv6 = null;
    target.lingongzuo6 = null;
    target.hintTv7 = null;
    target.lingongzuo7 = null;
  }
}
