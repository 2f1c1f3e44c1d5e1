/*
 * Binds the views of the video screen's layout to the matching fields of a ViedoActivity and sends
 * its button clicks back to that activity. bind looks up each view by resource id through the
 * Finder, casts it to the field's type, and puts a click listener on six of them. unbind clears
 * the same thirteen fields. bind has to run after the activity's content view is set, or the id
 * lookups find nothing.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.flyco.roundview.RoundLinearLayout;

public class ViedoActivity$$ViewBinder<T extends ViedoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method, so an error about a missing
    // view points to both bindings made from this id.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView uses the same id and field description, so a view of the wrong type is reported
    // against that field.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same target.onClick, and the activity switches on the
        // view id to tell them apart.
        target.onClick(p0);
      }
    });
    // Views that are only displayed get a field and no listener.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.vedio_bj, "field 'vedioBj'");
    target.vedioBj = finder.castView(view, R.id.vedio_bj, "field 'vedioBj'");
    view = finder.findRequiredView(source, R.id.vedio_close, "field 'vedioClose' and method 'onClick'");
    target.vedioClose = finder.castView(view, R.id.vedio_close, "field 'vedioClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vedio_play, "field 'vedioPlay' and method 'onClick'");
    target.vedioPlay = finder.castView(view, R.id.vedio_play, "field 'vedioPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.videoFrameLayout, "field 'videoFrameLayout'");
    target.videoFrameLayout = finder.castView(view, R.id.videoFrameLayout, "field 'videoFrameLayout'");
    view = finder.findRequiredView(source, R.id.photo_img, "field 'photoImg'");
    target.photoImg = finder.castView(view, R.id.photo_img, "field 'photoImg'");
    view = finder.findRequiredView(source, R.id.pzhao, "field 'pzhao'");
    target.pzhao = finder.castView(view, R.id.pzhao, "field 'pzhao'");
    // The three rounded layouts at canmerLin1–3 are the record, pick and upload buttons. Each of
    // them goes through the same debounced path to onClick.
    view = finder.findRequiredView(source, R.id.canmerLin1, "field 'canmerLin1' and method 'onClick'");
    target.canmerLin1 = finder.castView(view, R.id.canmerLin1, "field 'canmerLin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.canmerLin2, "field 'canmerLin2' and method 'onClick'");
    target.canmerLin2 = finder.castView(view, R.id.canmerLin2, "field 'canmerLin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.canmerLin3, "field 'canmerLin3' and method 'onClick'");
    target.canmerLin3 = finder.castView(view, R.id.canmerLin3, "field 'canmerLin3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here. The listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.vedioBj = null;
    target.vedioClose = null;
    target.vedioPlay = null;
    target.videoFrameLayout = null;
    target.photoImg = null;
    target.pzhao = null;
    target.canmerLin1 = null;
    target.canmerLin2 = null;
    target.canmerLin3 = null;
  }
}
