/*
 * Binds the header views, the name field, the add button, the tag cloud and the divider of
 * AddTagActivity by id, casting each to its field type. Clicks on back, on the right-hand text and
 * on the add button all go to the activity's single onClick. A missing id makes findRequiredView
 * fail, naming the field in its message.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.TagCloudLayout;
import com.flyco.roundview.RoundTextView;

public class AddTagActivity$$ViewBinder<T extends com.elrevio.project.better.ui.four.AddTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.btAdd, "field 'btAdd' and method 'onClick'");
    target.btAdd = finder.castView(view, R.id.btAdd, "field 'btAdd'");
    // The add button gets the same debouncing listener as the header views, so repeat clicks
    // delivered before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // vLine is stored as a plain View, so no cast is needed.
    target.vLine = view;
  }

  /**
   * Nulls all seven bound fields so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.etName = null;
    target.btAdd = null;
    target.gridView = null;
    target.vLine = null;
  }
}
