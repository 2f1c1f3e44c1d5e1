/*
 * Connects the activity's layout views to its fields and its click handler. bind finds eight views
 * by id in the source, casts each one to the type of its field and stores it on the target. It
 * also attaches click listeners to four of those views, and each listener calls target.onClick.
 * unbind clears the same eight fields, and bind has to run before the activity reads any of them.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class UpXueweiActivity$$ViewBinder<T extends UpXueweiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error that names the quoted field if the id is
   * missing from the layout, so all eight ids must exist in the inflated view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores repeated taps in quick succession, so a fast double tap on
    // back or save reaches onClick only once. onClick receives the tapped view and branches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The container and the two text labels get no listener, so tapping them does nothing here.
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.upxueweiimg1, "field 'upxueweiimg1' and method 'onClick'");
    target.upxueweiimg1 = finder.castView(view, R.id.upxueweiimg1, "field 'upxueweiimg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.dianjiup1, "field 'dianjiup1'");
    target.dianjiup1 = finder.castView(view, R.id.dianjiup1, "field 'dianjiup1'");
    view = finder.findRequiredView(source, R.id.upxueweiimg2, "field 'upxueweiimg2' and method 'onClick'");
    target.upxueweiimg2 = finder.castView(view, R.id.upxueweiimg2, "field 'upxueweiimg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.dianjiup2, "field 'dianjiup2'");
    target.dianjiup2 = finder.castView(view, R.id.dianjiup2, "field 'dianjiup2'");
  }

  /**
   * Sets to null exactly the fields that bind assigned, while the listeners attached in bind stay
   * on their views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.upxueweiimg1 = null;
    target.dianjiup1 = null;
    target.upxueweiimg2 = null;
    target.dianjiup2 = null;
  }
}
