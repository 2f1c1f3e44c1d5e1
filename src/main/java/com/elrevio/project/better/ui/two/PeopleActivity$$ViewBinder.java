/*
 * Connects PeopleActivity's annotated fields to views found in the source layout, and routes
 * clicks on five of them to its single onClick method. bind looks up each id, stores the cast view
 * in the matching field, and attaches a debouncing listener wherever a click handler is declared.
 * unbind later clears the same eleven fields. bind must run after the layout exists, because every
 * lookup is required.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class PeopleActivity$$ViewBinder<T extends PeopleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the layout, so
   * binding stops at that view instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once. The clicked view is passed through so that onClick can tell the ids
    // apart.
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
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    view = finder.findRequiredView(source, R.id.better_etsearch, "field 'betterEtsearch'");
    target.betterEtsearch = finder.castView(view, R.id.better_etsearch, "field 'betterEtsearch'");
    view = finder.findRequiredView(source, R.id.commentimgsearch, "field 'commentimgsearch'");
    target.commentimgsearch = finder.castView(view, R.id.commentimgsearch, "field 'commentimgsearch'");
    view = finder.findRequiredView(source, R.id.people1tv, "field 'people1tv' and method 'onClick'");
    target.people1tv = finder.castView(view, R.id.people1tv, "field 'people1tv'");
    // The three tag buttons share one handler, and onClick dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.people2tv, "field 'people2tv' and method 'onClick'");
    target.people2tv = finder.castView(view, R.id.people2tv, "field 'people2tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.people3tv, "field 'people3tv' and method 'onClick'");
    target.people3tv = finder.castView(view, R.id.people3tv, "field 'people3tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.girdviewforpeple, "field 'girdviewforpeple'");
    target.girdviewforpeple = finder.castView(view, R.id.girdviewforpeple, "field 'girdviewforpeple'");
    view = finder.findRequiredView(source, R.id.ll_search_list, "field 'llSearchList' and method 'onClick'");
    target.llSearchList = finder.castView(view, R.id.ll_search_list, "field 'llSearchList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases only the view references held by the target; the click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.betterEtsearch = null;
    target.commentimgsearch = null;
    target.people1tv = null;
    target.people2tv = null;
    target.people3tv = null;
    target.girdviewforpeple = null;
    target.llSearchList = null;
  }
}
