/*
 * Binds CircleNewsActivity's header: bind finds the back icon and the title text by id and stores
 * them in the activity's fields. Taps on the back icon go through a debouncing listener to
 * onClick, and unbind nulls both fields.
 */
package com.elrevio.project.company.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class CircleNewsActivity$$ViewBinder<T extends CircleNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout has no view with this id, naming the quoted
    // field and method in its message.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'comment_freament_back' and method 'onClick'");
    target.comment_freament_back = finder.castView(view, R.id.comment_freament_back, "field 'comment_freament_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'comment_freament_text'");
    target.comment_freament_text = finder.castView(view, R.id.comment_freament_text, "field 'comment_freament_text'");
  }

  @Override public void unbind(T target) {
    target.comment_freament_back = null;
    target.comment_freament_text = null;
  }
}
