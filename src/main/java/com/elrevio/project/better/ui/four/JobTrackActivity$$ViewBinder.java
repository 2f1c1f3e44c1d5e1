/*
 * Wires a JobTrackActivity's views to its fields and routes its clicks. bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * target. For the back image and the first three radio buttons it also attaches a listener that
 * forwards the click to the activity's onClick. unbind clears the same eight fields so the
 * activity no longer holds its views. bind must run after the layout has been set, because every
 * lookup is required.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class JobTrackActivity$$ViewBinder<T extends JobTrackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source; the description string names
    // the field and method so the error says which binding failed.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks and passes the rest to the
    // activity's onClick with the clicked view, which is how onClick tells the senders apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.radioOne, "field 'radioOne' and method 'onClick'");
    target.radioOne = finder.castView(view, R.id.radioOne, "field 'radioOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioTwo, "field 'radioTwo' and method 'onClick'");
    target.radioTwo = finder.castView(view, R.id.radioTwo, "field 'radioTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioThree, "field 'radioThree' and method 'onClick'");
    target.radioThree = finder.castView(view, R.id.radioThree, "field 'radioThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // radioFour gets a field but no listener, so taps on it never reach onClick.
    view = finder.findRequiredView(source, R.id.radioFour, "field 'radioFour'");
    target.radioFour = finder.castView(view, R.id.radioFour, "field 'radioFour'");
    // vThree is stored without castView because its field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.vThree, "field 'vThree'");
    target.vThree = view;
  }

  /**
   * Only the fields are cleared; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.radioThree = null;
    target.radioFour = null;
    target.vThree = null;
  }
}
