/*
 * Binds the views of MyInformationActivity's layout to the activity's fields and routes their
 * clicks to its onClick. bind looks up each id under source and casts the view to the field's
 * declared type. It stores the view in the field and, for ten of the ids, installs a click
 * listener that forwards to target.onClick. unbind clears the same nineteen fields so the views
 * can be released; it must see exactly the fields that bind filled.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

/**
 * ButterKnife.bind(this) in the activity reaches this binder. It is generic on T so that it also
 * serves a subclass of MyInformationActivity, writing straight into the target's package-visible
 * fields.
 */
public class MyInformationActivity$$ViewBinder<T extends MyInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step has the same shape: find the view, cast it into the field, then optionally attach a
   * listener. The local view is reused, so every listener must be attached before the next lookup
   * replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text is used only in the error that findRequiredView throws when the id is
    // absent from the layout, so a missing view fails here, at bind time, with the field named.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops a quick second tap, so one tap leads to one onClick even if
    // the user double-taps. All ten clickable views share the activity's single onClick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text view only receives text in init and gets no listener.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinformation_img, "field 'myinformationImg' and method 'onClick'");
    target.myinformationImg = finder.castView(view, R.id.myinformation_img, "field 'myinformationImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name entry is read back by JudgeSave, so it is bound without a click handler.
    view = finder.findRequiredView(source, R.id.myinformation_et, "field 'myinformationEt'");
    target.myinformationEt = finder.castView(view, R.id.myinformation_et, "field 'myinformationEt'");
    view = finder.findRequiredView(source, R.id.tv_infor1, "field 'tvInfor1'");
    target.tvInfor1 = finder.castView(view, R.id.tv_infor1, "field 'tvInfor1'");
    view = finder.findRequiredView(source, R.id.myinformationLin1, "field 'myinformationLin1' and method 'onClick'");
    target.myinformationLin1 = finder.castView(view, R.id.myinformationLin1, "field 'myinformationLin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infor2, "field 'tvInfor2'");
    target.tvInfor2 = finder.castView(view, R.id.tv_infor2, "field 'tvInfor2'");
    view = finder.findRequiredView(source, R.id.myinformationLin2, "field 'myinformationLin2' and method 'onClick'");
    target.myinformationLin2 = finder.castView(view, R.id.myinformationLin2, "field 'myinformationLin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinformationLin3, "field 'myinformationLin3' and method 'onClick'");
    target.myinformationLin3 = finder.castView(view, R.id.myinformationLin3, "field 'myinformationLin3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infor4, "field 'tvInfor4'");
    target.tvInfor4 = finder.castView(view, R.id.tv_infor4, "field 'tvInfor4'");
    view = finder.findRequiredView(source, R.id.myinformationLin4, "field 'myinformationLin4' and method 'onClick'");
    target.myinformationLin4 = finder.castView(view, R.id.myinformationLin4, "field 'myinformationLin4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infor5, "field 'tvInfor5'");
    target.tvInfor5 = finder.castView(view, R.id.tv_infor5, "field 'tvInfor5'");
    view = finder.findRequiredView(source, R.id.myinformationLin5, "field 'myinformationLin5' and method 'onClick'");
    target.myinformationLin5 = finder.castView(view, R.id.myinformationLin5, "field 'myinformationLin5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infor6, "field 'tvInfor6'");
    target.tvInfor6 = finder.castView(view, R.id.tv_infor6, "field 'tvInfor6'");
    // castView takes the target type from the field. tv_infor6 and tv_infor7 are EditText fields
    // despite the tv_ prefix, so the layout must declare them as EditText or this cast fails at
    // bind time.
    view = finder.findRequiredView(source, R.id.tv_infor7, "field 'tvInfor7'");
    target.tvInfor7 = finder.castView(view, R.id.tv_infor7, "field 'tvInfor7'");
    // The male and female options are both clickable, and the activity's SexBG repaints the pair
    // on each tap.
    view = finder.findRequiredView(source, R.id.myinformation_man, "field 'myinformationMan' and method 'onClick'");
    target.myinformationMan = finder.castView(view, R.id.myinformation_man, "field 'myinformationMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinformation_women, "field 'myinformationWomen' and method 'onClick'");
    target.myinformationWomen = finder.castView(view, R.id.myinformation_women, "field 'myinformationWomen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infor3, "field 'tvInfor3'");
    target.tvInfor3 = finder.castView(view, R.id.tv_infor3, "field 'tvInfor3'");
  }

  /**
   * Nulls every field assigned in bind, in the same order. A field added to bind must also be
   * cleared here, or the activity keeps a reference to a detached view.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.myinformationImg = null;
    target.myinformationEt = null;
    target.tvInfor1 = null;
    target.myinformationLin1 = null;
    target.tvInfor2 = null;
    target.myinformationLin2 = null;
    target.myinformationLin3 = null;
    target.tvInfor4 = null;
    target.myinformationLin4 = null;
    target.tvInfor5 = null;
    target.myinformationLin5 = null;
    target.tvInfor6 = null;
    target.tvInfor7 = null;
    target.myinformationMan = null;
    target.myinformationWomen = null;
    target.tvInfor3 = null;
  }
}
