/*
 * Looks up each view the login screen needs by resource id, casts it into the matching field of
 * the target activity, and routes clicks on four of those views to the activity's single onClick
 * method. bind must run after the activity's layout is set, because findRequiredView fails when an
 * id is absent. unbind nulls every field bind filled, so the activity holds no view references
 * afterwards.
 */
package com.elrevio.project.commonpart.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class LoginActivity$$ViewBinder<T extends com.elrevio.project.commonpart.ui.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etuser, "field 'etuser'");
    target.etuser = finder.castView(view, R.id.etuser, "field 'etuser'");
    view = finder.findRequiredView(source, R.id.etpassword, "field 'etpassword'");
    target.etpassword = finder.castView(view, R.id.etpassword, "field 'etpassword'");
    // The submit view both fills a field and gets a click listener, so the description names both
    // uses and an absent id reports each of them.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // The debouncing listener suppresses rapid repeated taps, so one quick double press on submit
    // does not start two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reg, "field 'reg' and method 'onClick'");
    target.reg = finder.castView(view, R.id.reg, "field 'reg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loginlinealayout, "field 'loginlinealayout'");
    target.loginlinealayout = finder.castView(view, R.id.loginlinealayout, "field 'loginlinealayout'");
    view = finder.findRequiredView(source, R.id.zhhao, "field 'zhhao' and method 'onClick'");
    target.zhhao = finder.castView(view, R.id.zhhao, "field 'zhhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource id differs from the field name, and the description uses the field name
    // loginback, so a failed lookup points at the Java field.
    view = finder.findRequiredView(source, R.id.comment_freament_back2, "field 'loginback' and method 'onClick'");
    target.loginback = finder.castView(view, R.id.comment_freament_back2, "field 'loginback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so a field added to bind also needs a line
    // here.
    target.etuser = null;
    target.etpassword = null;
    target.submit = null;
    target.reg = null;
    target.loginlinealayout = null;
    target.zhhao = null;
    target.loginback = null;
  }
}
