/*
 * Attaches the views and click handlers of UpVesionActivity's layout to the activity's fields, and
 * detaches them again. bind looks up eight required views by id and casts each one to its field's
 * type. It gives three of them, cancel2, upVesion and cancel, one shared listener path into
 * target.onClick. unbind clears the same eight fields.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class UpVesionActivity$$ViewBinder<T extends UpVesionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is absent from source, so a layout that lacks
   * any of these ids fails here. The quoted description names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yun1, "field 'yun1'");
    target.yun1 = finder.castView(view, R.id.yun1, "field 'yun1'");
    view = finder.findRequiredView(source, R.id.huojian, "field 'huojian'");
    target.huojian = finder.castView(view, R.id.huojian, "field 'huojian'");
    view = finder.findRequiredView(source, R.id.cancel2, "field 'cancel2' and method 'onClick'");
    target.cancel2 = finder.castView(view, R.id.cancel2, "field 'cancel2'");
    // The debouncing listener collapses rapid repeat taps before they reach onClick. The
    // activity's own isCheck flag then adds a one-shot guard on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yun2, "field 'yun2'");
    target.yun2 = finder.castView(view, R.id.yun2, "field 'yun2'");
    view = finder.findRequiredView(source, R.id.upVesion, "field 'upVesion' and method 'onClick'");
    target.upVesion = finder.castView(view, R.id.upVesion, "field 'upVesion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.anniu, "field 'anniu'");
    target.anniu = finder.castView(view, R.id.anniu, "field 'anniu'");
    view = finder.findRequiredView(source, R.id.ff, "field 'ff'");
    target.ff = finder.castView(view, R.id.ff, "field 'ff'");
  }

  /**
   * Nulls every field that bind set, so no view reference outlives the binding. The click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.yun1 = null;
    target.huojian = null;
    target.cancel2 = null;
    target.yun2 = null;
    target.upVesion = null;
    target.cancel = null;
    target.anniu = null;
    target.ff = null;
  }
}
