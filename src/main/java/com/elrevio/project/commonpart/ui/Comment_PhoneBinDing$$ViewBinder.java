/*
 * Binds the phone-binding screen's views to the activity's fields through ButterKnife and sends
 * clicks on three of them to its onClick. For each id, bind finds the view in the source and casts
 * it into the matching field. It attaches a debouncing listener to the back button, the confirm
 * label and the send-code button. unbind nulls the same six fields, so the activity no longer
 * holds the views.
 */
package com.elrevio.project.commonpart.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class Comment_PhoneBinDing$$ViewBinder<T extends Comment_PhoneBinDing> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with its description text when the layout has no view with that
   * id, so every id here must exist in the layout being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'comment_freament_back' and method 'onClick'");
    target.comment_freament_back = finder.castView(view, R.id.comment_freament_back, "field 'comment_freament_back'");
    // All three listeners call the same onClick, which tells the views apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'comment_freament_text'");
    target.comment_freament_text = finder.castView(view, R.id.comment_freament_text, "field 'comment_freament_text'");
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone1, "field 'et_phone1'");
    target.et_phone1 = finder.castView(view, R.id.et_phone1, "field 'et_phone1'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.btn_sendreg, "field 'btn_sendreg' and method 'onClick'");
    target.btn_sendreg = finder.castView(view, R.id.btn_sendreg, "field 'btn_sendreg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.comment_freament_back = null;
    target.comment_freament_text = null;
    target.firstearch = null;
    target.et_phone1 = null;
    target.et_code = null;
    target.btn_sendreg = null;
  }
}
