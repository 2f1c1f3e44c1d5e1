/*
 * Binds MyEvaluateActivity's header and tab views. bind looks up each required id in the source,
 * casts the view to the field's type and stores it. It attaches forwarding click listeners to the
 * back image, the right-hand header text and both radio buttons, all of which call the activity's
 * onClick. The viewpager is only stored, because the activity adds its own page listener. unbind
 * clears the six fields.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class MyEvaluateActivity$$ViewBinder<T extends MyEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    // The right-hand header text is clickable here; onClick uses it to open the publish screen.
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioOne, "field 'radioOne' and method 'onClick'");
    target.radioOne = finder.castView(view, R.id.radioOne, "field 'radioOne'");
    // The debouncing listener suppresses rapid repeat taps before the radio click reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioTwo, "field 'radioTwo' and method 'onClick'");
    target.radioTwo = finder.castView(view, R.id.radioTwo, "field 'radioTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The viewpager is cast to the activity's MyViewpager field type.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Only the fields are cleared; the listeners remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.viewpager = null;
  }
}
