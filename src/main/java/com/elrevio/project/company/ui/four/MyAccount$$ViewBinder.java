/*
 * Connects MyAccount's annotated view fields to the inflated layout and wires its click handlers.
 * bind looks up each id in source through the Finder, casts it to the field's type and stores it
 * on target. The back, accountButton and titlebarright views also get a debouncing listener that
 * forwards to target.onClick, which tells them apart by view id. unbind clears the same ten fields
 * so target keeps no view references afterwards.
 */
package com.elrevio.project.company.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class MyAccount$$ViewBinder<T extends com.elrevio.project.company.ui.four.MyAccount> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // listed id must exist in the layout; castView then checks the view against the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.accountpricenum, "field 'accountpricenum'");
    target.accountpricenum = finder.castView(view, R.id.accountpricenum, "field 'accountpricenum'");
    view = finder.findRequiredView(source, R.id.accountgridView, "field 'accountgridView'");
    target.accountgridView = finder.castView(view, R.id.accountgridView, "field 'accountgridView'");
    view = finder.findRequiredView(source, R.id.accountButton, "field 'accountButton' and method 'onClick'");
    target.accountButton = finder.castView(view, R.id.accountButton, "field 'accountButton'");
    // The debouncing listener drops rapid repeat taps, so a burst of clicks reaches onClick once;
    // back and titlebarright use the same pattern below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commpaydetailScrollView, "field 'commpaydetailScrollView'");
    target.commpaydetailScrollView = finder.castView(view, R.id.commpaydetailScrollView, "field 'commpaydetailScrollView'");
    view = finder.findRequiredView(source, R.id.titlebackground, "field 'titlebackground'");
    target.titlebackground = finder.castView(view, R.id.titlebackground, "field 'titlebackground'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.companyDetailsTitle, "field 'companyDetailsTitle'");
    target.companyDetailsTitle = finder.castView(view, R.id.companyDetailsTitle, "field 'companyDetailsTitle'");
    view = finder.findRequiredView(source, R.id.titlebarright, "field 'titlebarright' and method 'onClick'");
    target.titlebarright = finder.castView(view, R.id.titlebarright, "field 'titlebarright'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleRelativeview, "field 'titleRelativeview'");
    target.titleRelativeview = finder.castView(view, R.id.titleRelativeview, "field 'titleRelativeview'");
    view = finder.findRequiredView(source, R.id.titlerelativelayout, "field 'titlerelativelayout'");
    target.titlerelativelayout = finder.castView(view, R.id.titlerelativelayout, "field 'titlerelativelayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind set, the same ten, so a field added to bind needs a matching line
    // here.
    target.accountpricenum = null;
    target.accountgridView = null;
    target.accountButton = null;
    target.commpaydetailScrollView = null;
    target.titlebackground = null;
    target.back = null;
    target.companyDetailsTitle = null;
    target.titlebarright = null;
    target.titleRelativeview = null;
    target.titlerelativelayout = null;
  }
}
