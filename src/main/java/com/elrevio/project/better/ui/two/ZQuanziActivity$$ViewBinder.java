/*
 * Binds the views of ZQuanziActivity's layout into its fields and sends clicks on the back, search
 * and two tab views to its onClick, then clears the fields in unbind. Each view is found with
 * findRequiredView, cast to its field's type, and for the clickable ones wrapped in a debouncing
 * listener that calls onClick. The tab host is looked up by a framework id rather than an app id.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * The generic bound lets bind write the activity's package-visible fields, so those fields cannot
 * be private.
 */
public class ZQuanziActivity$$ViewBinder<T extends com.elrevio.project.better.ui.two.ZQuanziActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The tab RadioButtons are routed through onClick too, which switches the pager without
    // animation.
    view = finder.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onClick'");
    target.tabOne = finder.castView(view, R.id.tab_one, "field 'tabOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onClick'");
    target.tabTwo = finder.castView(view, R.id.tab_two, "field 'tabTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_search, "field 'commentFreamentSearch' and method 'onClick'");
    target.commentFreamentSearch = finder.castView(view, R.id.comment_freament_search, "field 'commentFreamentSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // android.R.id.tabhost is a platform resource id, so the layout must use that framework id for
    // this lookup to succeed.
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
    target.tabhost = finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
  }

  /**
   * Nulls all six fields set in bind; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.tabOne = null;
    target.tabTwo = null;
    target.commentFreamentSearch = null;
    target.viewpager = null;
    target.tabhost = null;
  }
}
