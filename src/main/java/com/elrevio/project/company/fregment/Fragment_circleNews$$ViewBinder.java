/*
 * Binds the four menu rows and one title text of a Fragment_circleNews layout to that fragment's
 * fields, and forwards clicks on each of the four rows to its onClick. Every view is required, so
 * a missing id or a wrong view type fails the bind with the quoted field name. unbind clears all
 * five fields.
 */
package com.elrevio.project.company.fregment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class Fragment_circleNews$$ViewBinder<T extends Fragment_circleNews> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.l_better_three_1, "field 'l_better_three_1' and method 'onClick'");
    target.l_better_three_1 = finder.castView(view, R.id.l_better_three_1, "field 'l_better_three_1'");
    // Each row gets its own debouncing listener, and all four call the same onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_better_three_2, "field 'l_better_three_2' and method 'onClick'");
    target.l_better_three_2 = finder.castView(view, R.id.l_better_three_2, "field 'l_better_three_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_better_three_3, "field 'l_better_three_3' and method 'onClick'");
    target.l_better_three_3 = finder.castView(view, R.id.l_better_three_3, "field 'l_better_three_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_better_three_4, "field 'l_better_three_4' and method 'onClick'");
    target.l_better_three_4 = finder.castView(view, R.id.l_better_three_4, "field 'l_better_three_4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This text view gets no click listener, because it is bound as a field only.
    view = finder.findRequiredView(source, R.id.better_three_1, "field 'better_three_1'");
    target.better_three_1 = finder.castView(view, R.id.better_three_1, "field 'better_three_1'");
  }

  /**
   * Clears every field that bind set so that no views of a destroyed layout stay referenced.
   */
  @Override public void unbind(T target) {
    target.l_better_three_1 = null;
    target.l_better_three_2 = null;
    target.l_better_three_3 = null;
    target.l_better_three_4 = null;
    target.better_three_1 = null;
  }
}
