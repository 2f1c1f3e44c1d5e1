/*
 * Wires the settings screen's views into an activity for Butter Knife. bind looks up each view by
 * resource id inside source, casts it to the target field's declared type and stores it on target.
 * For the back icon, the row layouts and the logout button it also attaches a click listener that
 * forwards to target.onClick. unbind clears the same fields afterwards so the activity no longer
 * holds the view tree. bind has to run after the layout is inflated, because every lookup is
 * required and fails when the id is absent.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.flyco.roundview.RoundTextView;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines repeats one pattern: findRequiredView resolves the id against source, then
   * castView converts the View to the field's type. The quoted descriptions serve as the error
   * text when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener suppresses a second click that arrives before the first has been
    // handled. doClick passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, the right-hand text and the tvsetting text views are stored without listeners;
    // the activity writes text into some of them.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.tvsetting1, "field 'tvsetting1'");
    target.tvsetting1 = finder.castView(view, R.id.tvsetting1, "field 'tvsetting1'");
    view = finder.findRequiredView(source, R.id.tvsetting2, "field 'tvsetting2'");
    target.tvsetting2 = finder.castView(view, R.id.tvsetting2, "field 'tvsetting2'");
    view = finder.findRequiredView(source, R.id.tvsetting3, "field 'tvsetting3'");
    target.tvsetting3 = finder.castView(view, R.id.tvsetting3, "field 'tvsetting3'");
    view = finder.findRequiredView(source, R.id.tvsetting4, "field 'tvsetting4'");
    target.tvsetting4 = finder.castView(view, R.id.tvsetting4, "field 'tvsetting4'");
    view = finder.findRequiredView(source, R.id.tvsetting5, "field 'tvsetting5'");
    target.tvsetting5 = finder.castView(view, R.id.tvsetting5, "field 'tvsetting5'");
    view = finder.findRequiredView(source, R.id.tvsetting6, "field 'tvsetting6'");
    target.tvsetting6 = finder.castView(view, R.id.tvsetting6, "field 'tvsetting6'");
    view = finder.findRequiredView(source, R.id.tvsetting8, "field 'tvsetting8'");
    target.tvsetting8 = finder.castView(view, R.id.tvsetting8, "field 'tvsetting8'");
    // Every row layout from here on shares the one onClick method, which tells them apart by view
    // id. Adding a row means adding both a lookup here and a case in the activity's switch.
    view = finder.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1' and method 'onClick'");
    target.linearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'linearLayout1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2' and method 'onClick'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3' and method 'onClick'");
    target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4' and method 'onClick'");
    target.linearLayout4 = finder.castView(view, R.id.linearLayout4, "field 'linearLayout4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5' and method 'onClick'");
    target.linearLayout5 = finder.castView(view, R.id.linearLayout5, "field 'linearLayout5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6' and method 'onClick'");
    target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout8, "field 'linearLayout8' and method 'onClick'");
    target.linearLayout8 = finder.castView(view, R.id.linearLayout8, "field 'linearLayout8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout button is typed as a RoundTextView, so castView must match that class or binding
    // fails.
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding; if the layout lacks any id above, bind stops there with an
    // exception and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.linearLayoutsuggest, "field 'linearLayoutsuggest' and method 'onClick'");
    target.linearLayoutsuggest = finder.castView(view, R.id.linearLayoutsuggest, "field 'linearLayoutsuggest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * This only nulls the fields; the listeners set in bind stay on the views and still hold target
   * until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvsetting1 = null;
    target.tvsetting2 = null;
    target.tvsetting3 = null;
    target.tvsetting4 = null;
    target.tvsetting5 = null;
    target.tvsetting6 = null;
    target.tvsetting8 = null;
    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.linearLayout4 = null;
    target.linearLayout5 = null;
    target.linearLayout6 = null;
    target.linearLayout8 = null;
    target.firstearch = null;
    target.linearLayoutsuggest = null;
  }
}
