/*
 * Binds SetUpPwdActivity's five view fields to its layout and sends clicks on the back icon and
 * the save button to its onClick. A lookup fails with the quoted description if an id is missing
 * or the view has the wrong type. unbind nulls all five fields.
 */
package com.elrevio.project.company.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.flyco.roundview.RoundTextView;

public class SetUpPwdActivity$$ViewBinder<T extends SetUpPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.updatanow, "field 'updatanow'");
    target.updatanow = finder.castView(view, R.id.updatanow, "field 'updatanow'");
    view = finder.findRequiredView(source, R.id.updatasure, "field 'updatasure'");
    target.updatasure = finder.castView(view, R.id.updatasure, "field 'updatasure'");
    // The save button, like the back icon, gets a debouncing listener. Rapid repeat taps are
    // filtered before onClick can send a second password request.
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this the activity must not read these fields, because each one is null.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.updatanow = null;
    target.updatasure = null;
    target.firstearch = null;
  }
}
