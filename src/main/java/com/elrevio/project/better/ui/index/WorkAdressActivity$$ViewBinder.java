/*
 * Connects a WorkAdressActivity to its layout. bind finds each required view by resource id in the
 * source and casts it into the matching target field. For the back button, the right-hand title
 * text and the grid toggle, it also attaches a debouncing click listener that forwards to
 * target.onClick. unbind sets the same eleven fields back to null, so a field added to bind needs
 * a matching line there.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class WorkAdressActivity$$ViewBinder<T extends com.elrevio.project.better.ui.index.WorkAdressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when the id is missing from the source, and
   * the description string names the field in that error; castView likewise names the field when
   * the view's type does not fit.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // A debouncing listener ignores repeated clicks until it re-enables itself on the main thread,
    // so a quick double tap on back calls onClick and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    // Routes to the same onClick as the back button; the activity tells the three sources apart by
    // view id, and here that id leads to save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview_all_city, "field 'listviewAllCity'");
    target.listviewAllCity = finder.castView(view, R.id.listview_all_city, "field 'listviewAllCity'");
    view = finder.findRequiredView(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'");
    target.tvLetterOverlay = finder.castView(view, R.id.tv_letter_overlay, "field 'tvLetterOverlay'");
    view = finder.findRequiredView(source, R.id.side_letter_bar, "field 'sideLetterBar'");
    target.sideLetterBar = finder.castView(view, R.id.side_letter_bar, "field 'sideLetterBar'");
    view = finder.findRequiredView(source, R.id.chooseNum, "field 'chooseNum'");
    target.chooseNum = finder.castView(view, R.id.chooseNum, "field 'chooseNum'");
    // The grid toggle is the third click source; onClick flips the selected-city grid's visibility
    // and arrow for it.
    view = finder.findRequiredView(source, R.id.showgridview, "field 'showgridview' and method 'onClick'");
    target.showgridview = finder.castView(view, R.id.showgridview, "field 'showgridview'");
    // Same forwarding; each bound view gets its own listener instance that captures the final
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.lEdit, "field 'lEdit'");
    target.lEdit = finder.castView(view, R.id.lEdit, "field 'lEdit'");
    view = finder.findRequiredView(source, R.id.lEdit1, "field 'lEdit1'");
    target.lEdit1 = finder.castView(view, R.id.lEdit1, "field 'lEdit1'");
  }

  /**
   * Clears every field that bind assigned, and only those; the click listeners stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.listviewAllCity = null;
    target.tvLetterOverlay = null;
    target.sideLetterBar = null;
    target.chooseNum = null;
    target.showgridview = null;
    target.gridView = null;
    target.lEdit = null;
    target.lEdit1 = null;
  }
}
