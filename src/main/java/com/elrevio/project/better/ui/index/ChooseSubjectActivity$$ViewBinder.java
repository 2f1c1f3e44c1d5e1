/*
 * Wires the ChooseSubjectActivity layout to its fields. bind looks up each required view by id in
 * source and casts it into the matching field of target. For the back button, the right-hand text
 * and the grid toggle, it also attaches a DebouncingOnClickListener that forwards to
 * target.onClick. unbind clears the same seven fields. bind must run before the activity touches
 * any of these fields.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;

public class ChooseSubjectActivity$$ViewBinder<T extends ChooseSubjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string in its message if the id is absent from
    // the layout, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The three click listeners all call the one onClick, which tells the views apart by id. The
    // debouncing base class keeps a burst of rapid taps from reaching onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chooseNum, "field 'chooseNum'");
    target.chooseNum = finder.castView(view, R.id.chooseNum, "field 'chooseNum'");
    view = finder.findRequiredView(source, R.id.showgridview, "field 'showgridview' and method 'onClick'");
    target.showgridview = finder.castView(view, R.id.showgridview, "field 'showgridview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears fields in the same order bind set them; the click listeners attached in bind are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.gridView = null;
    target.expandableListView = null;
    target.commentFreamentRight = null;
    target.chooseNum = null;
    target.showgridview = null;
  }
}
