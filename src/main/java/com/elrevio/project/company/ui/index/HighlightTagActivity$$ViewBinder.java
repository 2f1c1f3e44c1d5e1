/*
 * Wires HighlightTagActivity's views to its fields. bind looks up each required view by id in
 * source, casts it into the matching field, and sends clicks on the back icon and the right button
 * to target.onClick. unbind nulls the same five fields.
 */
package com.elrevio.project.company.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.TagCloudLayout;

public class HighlightTagActivity$$ViewBinder<T extends HighlightTagActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is absent from source, so all
   * five ids must exist in the inflated layout before bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'comment_freament_back' and method 'onClick'");
    target.comment_freament_back = finder.castView(view, R.id.comment_freament_back, "field 'comment_freament_back'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. Both listeners call the
    // same onClick, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.comment_freament_back = null;
    target.comment_freament_text = null;
    target.comment_freament_right = null;
    target.mContainer = null;
    target.gridView = null;
  }
}
