/*
 * Finds the five views of the publish screen in the given source, casts each one to its field type
 * and stores it on the target activity. The back button and the two publish entries get debounced
 * click listeners that all forward to the target's single onClick. The title and right-hand text
 * views are only stored. unbind sets all five fields back to null, so the activity must not use
 * them after unbinding.
 */
package com.elrevio.project.company.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class IWantToPublishActivity$$ViewBinder<T extends IWantToPublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding stops with an error naming this field and method if the layout has no view with this
    // id; the same holds for every lookup below.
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
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    // The two publish entries share the back button's handler, and onClick tells the three views
    // apart by view id.
    view = finder.findRequiredView(source, R.id.release_activity, "field 'releaseActivity' and method 'onClick'");
    target.releaseActivity = finder.castView(view, R.id.release_activity, "field 'releaseActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.release_business, "field 'releaseBusiness' and method 'onClick'");
    target.releaseBusiness = finder.castView(view, R.id.release_business, "field 'releaseBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.releaseActivity = null;
    target.releaseBusiness = null;
  }
}
