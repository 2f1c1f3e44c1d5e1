/*
 * Connects an activity's layout views to its fields and click handling. bind looks up each
 * required view by id in the source and casts it into the matching field. The back and right views
 * also get a listener that forwards clicks to the target's onClick. unbind clears the same four
 * fields.
 */
package com.elrevio.project.commonpart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.TagCloudLayout;

public class Comment_HighlightTag$$ViewBinder<T extends com.elrevio.project.commonpart.ui.Comment_HighlightTag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, so the layout must contain every id bound
    // here; the message string names the field in that error.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'comment_freament_back' and method 'onClick'");
    target.comment_freament_back = finder.castView(view, R.id.comment_freament_back, "field 'comment_freament_back'");
    // ButterKnife's debouncing listener drops clicks that arrive right after one it has already
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'comment_freament_text'");
    target.comment_freament_text = finder.castView(view, R.id.comment_freament_text, "field 'comment_freament_text'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'comment_freament_right' and method 'onClick'");
    target.comment_freament_right = finder.castView(view, R.id.comment_freament_right, "field 'comment_freament_right'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  /**
   * Nulling the fields drops the activity's references to the views; it clears what bind set on
   * the same target.
   */
  @Override public void unbind(T target) {
    target.comment_freament_back = null;
    target.comment_freament_text = null;
    target.comment_freament_right = null;
    target.mContainer = null;
  }
}
