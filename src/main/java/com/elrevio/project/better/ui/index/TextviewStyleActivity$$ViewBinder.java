/*
 * Binds three RoundTextView fields and a portrait ImageView into the target. Each round text view
 * also gets a debouncing listener that forwards to target.onClick, which switches on the view id.
 * unbind clears all four fields afterwards.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class TextviewStyleActivity$$ViewBinder<T extends TextviewStyleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rtv_1, "field 'rtv1' and method 'onClick'");
    target.rtv1 = finder.castView(view, R.id.rtv_1, "field 'rtv1'");
    // DebouncingOnClickListener filters rapid repeated clicks before calling the activity's
    // handler. The same wiring is repeated for rtv_2 and rtv_3.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_2, "field 'rtv2' and method 'onClick'");
    target.rtv2 = finder.castView(view, R.id.rtv_2, "field 'rtv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_3, "field 'rtv3' and method 'onClick'");
    target.rtv3 = finder.castView(view, R.id.rtv_3, "field 'rtv3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The portrait is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
  }

  @Override public void unbind(T target) {
    target.rtv1 = null;
    target.rtv2 = null;
    target.rtv3 = null;
    target.ivPortrait = null;
  }
}
