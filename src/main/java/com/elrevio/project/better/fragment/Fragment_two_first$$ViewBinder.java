/*
 * Wires the views of a Fragment_two_first to its fields after its layout is inflated. bind looks
 * up each required view by id in the source, stores it in the matching field of the target, and
 * gives the two header rows a click listener that forwards to target.onClick. unbind clears those
 * same nine fields, so code that runs after teardown sees null instead of a stale view.
 */
package com.elrevio.project.better.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.MyViewpager;

public class Fragment_two_first$$ViewBinder<T extends Fragment_two_first> implements ButterKnife.ViewBinder<T>{


  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in the layout, so every
    // field set here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.ll_phone_adress_book, "field 'll_phone_adress_book' and method 'onClick'");
    target.ll_phone_adress_book = finder.castView(view, R.id.ll_phone_adress_book, "field 'll_phone_adress_book'");
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_adress_num, "field 'tv_phone_adress_num'");
    target.tv_phone_adress_num = finder.castView(view, R.id.tv_phone_adress_num, "field 'tv_phone_adress_num'");
    view = finder.findRequiredView(source, R.id.ll_career_contact, "field 'll_career_contact' and method 'onClick'");
    target.ll_career_contact = finder.castView(view, R.id.ll_career_contact, "field 'll_career_contact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_career_contact_num, "field 'tv_career_contact_num'");
    target.tv_career_contact_num = finder.castView(view, R.id.tv_career_contact_num, "field 'tv_career_contact_num'");
    view = finder.findRequiredView(source, R.id.tv_phone_adress_name, "field 'tv_phone_adress_name'");
    target.tv_phone_adress_name = finder.castView(view, R.id.tv_phone_adress_name, "field 'tv_phone_adress_name'");
    view = finder.findRequiredView(source, R.id.tv_career_contact_name, "field 'tv_career_contact_name'");
    target.tv_career_contact_name = finder.castView(view, R.id.tv_career_contact_name, "field 'tv_career_contact_name'");
    view = finder.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    // The two underline views are stored as plain View, so no cast is needed.
    target.viewLineOne = view;
    view = finder.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.viewTwo = view;
    view = finder.findRequiredView(source, R.id.fragment_two_first_viewpager, "field 'fragmentTwoFirstViewpager'");
    target.fragmentTwoFirstViewpager = finder.castView(view, R.id.fragment_two_first_viewpager, "field 'fragmentTwoFirstViewpager'");
  }

  /**
   * Clears exactly the fields bind set; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ll_phone_adress_book = null;
    target.tv_phone_adress_num = null;
    target.ll_career_contact = null;
    target.tv_career_contact_num = null;
    target.tv_phone_adress_name = null;
    target.tv_career_contact_name = null;
    target.viewLineOne = null;
    target.viewTwo = null;
    target.fragmentTwoFirstViewpager = null;
  }
}
