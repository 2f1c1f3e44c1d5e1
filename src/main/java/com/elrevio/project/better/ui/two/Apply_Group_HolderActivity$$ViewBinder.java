/*
 * Connects Apply_Group_HolderActivity to its layout. bind finds each of the five views by id in
 * the source, casts it to the field's type and stores it on the target, and unbind sets those
 * fields back to null. The back image and both buttons get click listeners that forward to
 * target.onClick, where the view id decides the action. The title and right-hand texts are only
 * stored, and init adjusts them afterwards.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class Apply_Group_HolderActivity$$ViewBinder<T extends Apply_Group_HolderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted description when the id is absent, so a layout lacking
    // this view fails during bind.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.<ImageView>castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.<TextView>castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.<TextView>castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.canclebtn, "field 'canclebtn' and method 'onClick'");
    target.canclebtn = finder.<Button>castView(view, R.id.canclebtn, "field 'canclebtn'");
    // Debouncing means a quick double tap on cancel or confirm reaches onClick once, so the
    // confirm button sends a single request per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surebtn, "field 'surebtn' and method 'onClick'");
    target.surebtn = finder.<Button>castView(view, R.id.surebtn, "field 'surebtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.canclebtn = null;
    target.surebtn = null;
  }
}
