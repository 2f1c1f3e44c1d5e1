/*
 * Puts the views of a Fragment_companythree layout into its fields and sends clicks to its onClick
 * method. bind finds each view by id under source, casts it to the field's type and stores it. It
 * attaches a click listener to the right-hand title text and to the first three radio buttons.
 * unbind nulls the same eight fields, so the fragment keeps no views after its own view is gone.
 * bind has to run before any of these fields is read.
 */
package com.elrevio.project.company.fregment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class Fragment_companythree$$ViewBinder<T extends com.elrevio.project.company.fregment.Fragment_companythree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that carries the description string when the id is not
    // under source, so each id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    // Each listener forwards to the same target.onClick, which tells the views apart by id, and
    // the debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radioOne, "field 'radioOne' and method 'onClick'");
    target.radioOne = finder.castView(view, R.id.radioOne, "field 'radioOne'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radioTwo, "field 'radioTwo' and method 'onClick'");
    target.radioTwo = finder.castView(view, R.id.radioTwo, "field 'radioTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radioThree, "field 'radioThree' and method 'onClick'");
    target.radioThree = finder.castView(view, R.id.radioThree, "field 'radioThree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // radioFour and vThree get fields but no listener, which matches onClick handling only four
    // ids.
    view = finder.findRequiredView(source, R.id.radioFour, "field 'radioFour'");
    target.radioFour = finder.castView(view, R.id.radioFour, "field 'radioFour'");
    view = finder.findRequiredView(source, R.id.vThree, "field 'vThree'");
    // vThree is stored as a plain View, so it needs no cast.
    target.vThree = view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Clears exactly the fields bind set; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.radioThree = null;
    target.radioFour = null;
    target.vThree = null;
    target.viewpager = null;
  }
}
