/*
 * Wires CompanyPjActivity to its layout: bind looks up each view by id, casts it into the matching
 * field of the target, and gives five of them (the back button, delImg and canmerLin1 to
 * canmerLin3) a click listener that forwards to the target's single onClick, which then switches
 * on the view id. unbind clears the same twelve fields. bind has to run after the target's content
 * view is set, because every lookup searches the given source.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class CompanyPjActivity$$ViewBinder<T extends com.elrevio.project.better.ui.index.CompanyPjActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception whose message includes this description if the id
    // is not in the source, so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView converts the view to the field's declared type, so a layout view of another type
    // fails here rather than at first use.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // The next three views only get a field and no click listener.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.showImg, "field 'showImg'");
    target.showImg = finder.castView(view, R.id.showImg, "field 'showImg'");
    view = finder.findRequiredView(source, R.id.delImg, "field 'delImg' and method 'onClick'");
    target.delImg = finder.castView(view, R.id.delImg, "field 'delImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.showLin, "field 'showLin'");
    target.showLin = finder.castView(view, R.id.showLin, "field 'showLin'");
    view = finder.findRequiredView(source, R.id.photo_img, "field 'photoImg'");
    target.photoImg = finder.castView(view, R.id.photo_img, "field 'photoImg'");
    view = finder.findRequiredView(source, R.id.pzhao, "field 'pzhao'");
    target.pzhao = finder.castView(view, R.id.pzhao, "field 'pzhao'");
    view = finder.findRequiredView(source, R.id.canmerLin1, "field 'canmerLin1' and method 'onClick'");
    target.canmerLin1 = finder.castView(view, R.id.canmerLin1, "field 'canmerLin1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.canmerLin2, "field 'canmerLin2' and method 'onClick'");
    target.canmerLin2 = finder.castView(view, R.id.canmerLin2, "field 'canmerLin2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.canmerLin3, "field 'canmerLin3' and method 'onClick'");
    target.canmerLin3 = finder.castView(view, R.id.canmerLin3, "field 'canmerLin3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.showImg = null;
    target.delImg = null;
    target.showLin = null;
    target.photoImg = null;
    target.pzhao = null;
    target.canmerLin1 = null;
    target.canmerLin2 = null;
    target.canmerLin3 = null;
  }
}
