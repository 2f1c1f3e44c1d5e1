/*
 * Connects Forget_passwoedActivity's view fields to the views of its layout through ButterKnife's
 * ViewBinder contract. bind looks up each view by id, casts it into the matching field on the
 * target, and attaches debounced click listeners to the back arrow, the get-code button and the
 * submit button, all forwarding to the target's single onClick. unbind clears the same eight
 * fields so the activity no longer holds the views.
 */
package com.elrevio.project.commonpart.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class Forget_passwoedActivity$$ViewBinder<T extends Forget_passwoedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every one
    // of these ids must exist in the layout the target has set as its content.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, then passes the view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.edphonetxt, "field 'edphonetxt'");
    target.edphonetxt = finder.castView(view, R.id.edphonetxt, "field 'edphonetxt'");
    view = finder.findRequiredView(source, R.id.edverifcodetxt, "field 'edverifcodetxt'");
    target.edverifcodetxt = finder.castView(view, R.id.edverifcodetxt, "field 'edverifcodetxt'");
    view = finder.findRequiredView(source, R.id.getcodebutton, "field 'getcodebutton' and method 'onClick'");
    target.getcodebutton = finder.castView(view, R.id.getcodebutton, "field 'getcodebutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edpassword, "field 'edpassword'");
    target.edpassword = finder.castView(view, R.id.edpassword, "field 'edpassword'");
    view = finder.findRequiredView(source, R.id.submitbutton, "field 'submitbutton' and method 'onClick'");
    target.submitbutton = finder.castView(view, R.id.submitbutton, "field 'submitbutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.edphonetxt = null;
    target.edverifcodetxt = null;
    target.getcodebutton = null;
    target.edpassword = null;
    target.submitbutton = null;
  }
}
