/*
 * Connects CompanyDetailsActivity's view fields to the views of its inflated layout, and later
 * drops them again. bind looks up each id in source through the ButterKnife finder, casts the view
 * to the field's type and stores it on target. Four views also get a click listener that forwards
 * to target.onClick, which tells them apart by view id. unbind clears every field that bind set,
 * so the activity no longer holds the views.
 */
package com.elrevio.project.company.ui.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.MyScrollView;
import com.elrevio.project.commonpart.myview.NoScrollListView;
import com.elrevio.project.commonpart.myview.RoundedImageView;

/**
 * Limited to the activity and its subclasses because it writes that class's package-visible fields
 * directly, which works since both classes sit in the same package.
 */
public class CompanyDetailsActivity$$ViewBinder<T extends CompanyDetailsActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; it is the activity itself when bound through
   * ButterKnife.bind(this). Every lookup is required: an id missing from the layout makes
   * findRequiredView fail with the quoted description, and a view of the wrong type makes castView
   * fail, so the layout and the field types must stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the plain View until castView narrows it to
    // the field's type.
    View view;
    // Each pair of lines finds a view by id and then casts and stores it; the quoted text serves
    // only the error message for that field.
    view = finder.findRequiredView(source, R.id.commpanyotherjob, "field 'mlistview'");
    target.mlistview = finder.castView(view, R.id.commpanyotherjob, "field 'mlistview'");
    view = finder.findRequiredView(source, R.id.commpanybaodao, "field 'commpanybaodaoListview'");
    target.commpanybaodaoListview = finder.castView(view, R.id.commpanybaodao, "field 'commpanybaodaoListview'");
    view = finder.findRequiredView(source, R.id.conmpanyLogo, "field 'conmpanyLogo'");
    target.conmpanyLogo = finder.castView(view, R.id.conmpanyLogo, "field 'conmpanyLogo'");
    view = finder.findRequiredView(source, R.id.ll_circle_point, "field 'llCirclePoint'");
    target.llCirclePoint = finder.castView(view, R.id.ll_circle_point, "field 'llCirclePoint'");
    view = finder.findRequiredView(source, R.id.addbalcklist, "field 'addbalcklist'");
    target.addbalcklist = finder.castView(view, R.id.addbalcklist, "field 'addbalcklist'");
    view = finder.findRequiredView(source, R.id.companyNet, "field 'companyNet'");
    target.companyNet = finder.castView(view, R.id.companyNet, "field 'companyNet'");
    view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.company1, "field 'company1'");
    target.company1 = finder.castView(view, R.id.company1, "field 'company1'");
    view = finder.findRequiredView(source, R.id.company2, "field 'company2'");
    target.company2 = finder.castView(view, R.id.company2, "field 'company2'");
    view = finder.findRequiredView(source, R.id.company3, "field 'company3'");
    target.company3 = finder.castView(view, R.id.company3, "field 'company3'");
    view = finder.findRequiredView(source, R.id.companyindeustry, "field 'companyindeustry'");
    target.companyindeustry = finder.castView(view, R.id.companyindeustry, "field 'companyindeustry'");
    view = finder.findRequiredView(source, R.id.companyadress, "field 'companyadress'");
    target.companyadress = finder.castView(view, R.id.companyadress, "field 'companyadress'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    // The description names both the field and the onClick method because this view feeds both.
    view = finder.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onClick'");
    target.guanzhu = finder.castView(view, R.id.guanzhu, "field 'guanzhu'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the previous one, so a fast double tap on the follow button is handled once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imageviewbanner, "field 'imageviewbanner'");
    target.imageviewbanner = finder.castView(view, R.id.imageviewbanner, "field 'imageviewbanner'");
    view = finder.findRequiredView(source, R.id.titlebackground, "field 'titlebackground'");
    target.titlebackground = finder.castView(view, R.id.titlebackground, "field 'titlebackground'");
    // The back arrow routes into the same onClick, where its id closes the activity.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.companyDetailsTitle, "field 'companyDetailsTitle'");
    target.companyDetailsTitle = finder.castView(view, R.id.companyDetailsTitle, "field 'companyDetailsTitle'");
    // The share icon also goes through onClick, which opens the share dialog for this company.
    view = finder.findRequiredView(source, R.id.right, "field 'right' and method 'onClick'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.titleRelativeview, "field 'titleRelativeview'");
    target.titleRelativeview = finder.castView(view, R.id.titleRelativeview, "field 'titleRelativeview'");
    view = finder.findRequiredView(source, R.id.titlerelativelayout, "field 'titlerelativelayout'");
    target.titlerelativelayout = finder.castView(view, R.id.titlerelativelayout, "field 'titlerelativelayout'");
    view = finder.findRequiredView(source, R.id.commpaydetailScrollView, "field 'commpaydetailScrollView'");
    target.commpaydetailScrollView = finder.castView(view, R.id.commpaydetailScrollView, "field 'commpaydetailScrollView'");
    view = finder.findRequiredView(source, R.id.lother, "field 'lother'");
    target.lother = finder.castView(view, R.id.lother, "field 'lother'");
    view = finder.findRequiredView(source, R.id.baodao, "field 'baodao'");
    target.baodao = finder.castView(view, R.id.baodao, "field 'baodao'");
    // Tapping the address row opens the map screen through the same onClick.
    view = finder.findRequiredView(source, R.id.lAddress, "field 'lAddress' and method 'onClick'");
    target.lAddress = finder.castView(view, R.id.lAddress, "field 'lAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // This is the last field bound; after it, every field that unbind clears has been set.
    view = finder.findRequiredView(source, R.id.vpFrameLayout, "field 'vpFrameLayout'");
    target.vpFrameLayout = finder.castView(view, R.id.vpFrameLayout, "field 'vpFrameLayout'");
  }

  /**
   * Sets each bound field to null in the same order that bind assigned them, so the views are not
   * kept reachable through the activity. The click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mlistview = null;
    target.commpanybaodaoListview = null;
    target.conmpanyLogo = null;
    target.llCirclePoint = null;
    target.addbalcklist = null;
    target.companyNet = null;
    target.companyName = null;
    target.company1 = null;
    target.company2 = null;
    target.company3 = null;
    target.companyindeustry = null;
    target.companyadress = null;
    target.vp = null;
    target.guanzhu = null;
    target.imageviewbanner = null;
    target.titlebackground = null;
    target.back = null;
    target.companyDetailsTitle = null;
    target.right = null;
    target.titleRelativeview = null;
    target.titlerelativelayout = null;
    target.commpaydetailScrollView = null;
    target.lother = null;
    target.baodao = null;
    target.lAddress = null;
    target.vpFrameLayout = null;
  }
}
