/*
 * Connects each view field of AddEduBjActivity to its view in the layout, and clears those fields
 * again. bind looks up every id through the Finder, casts it to the field's declared type and
 * stores it on the target. Seven of the views also get a DebouncingOnClickListener that forwards
 * taps to the target's single onClick, which tells them apart by id. unbind nulls the same fields,
 * so after it runs the activity's view fields are all null.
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

/**
 * T is bounded by the activity so that bind and unbind can write its package-private fields
 * directly from the same package.
 */
public class AddEduBjActivity$$ViewBinder<T extends com.elrevio.project.better.ui.index.AddEduBjActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup is cast and stored before the next one
    // replaces it.
    View view;
    // findRequiredView is the ButterKnife lookup that fails when the id is missing from the
    // layout. The quoted description names the field and method, so that failure says what was
    // being bound.
    view = (View) finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView checks the view against the field's type, so a layout view of another class fails
    // here with the same kind of description.
    target.commentFreamentBack = (ImageView) finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap on back or save
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, which switches on p0's id, so the tapped view
        // rather than the listener decides the action.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = (TextView) finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = (View) finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = (TextView) finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // test, comment_freament_text and the hint TextViews get no listener; only their fields are
    // filled.
    view = (View) finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = (LinearLayout) finder.castView(view, R.id.test, "field 'test'");
    view = (View) finder.findRequiredView(source, R.id.hintaddedu1, "field 'hintaddedu1'");
    target.hintaddedu1 = (TextView) finder.castView(view, R.id.hintaddedu1, "field 'hintaddedu1'");
    view = (View) finder.findRequiredView(source, R.id.addedulinear1, "field 'addedulinear1' and method 'onClick'");
    target.addedulinear1 = (LinearLayout) finder.castView(view, R.id.addedulinear1, "field 'addedulinear1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hintaddedu2, "field 'hintaddedu2'");
    target.hintaddedu2 = (TextView) finder.castView(view, R.id.hintaddedu2, "field 'hintaddedu2'");
    view = (View) finder.findRequiredView(source, R.id.addedulinear2, "field 'addedulinear2' and method 'onClick'");
    target.addedulinear2 = (LinearLayout) finder.castView(view, R.id.addedulinear2, "field 'addedulinear2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hintaddedu3, "field 'hintaddedu3'");
    target.hintaddedu3 = (TextView) finder.castView(view, R.id.hintaddedu3, "field 'hintaddedu3'");
    view = (View) finder.findRequiredView(source, R.id.addedulinear3, "field 'addedulinear3' and method 'onClick'");
    target.addedulinear3 = (LinearLayout) finder.castView(view, R.id.addedulinear3, "field 'addedulinear3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hintaddedu4, "field 'hintaddedu4'");
    target.hintaddedu4 = (TextView) finder.castView(view, R.id.hintaddedu4, "field 'hintaddedu4'");
    view = (View) finder.findRequiredView(source, R.id.addedulinear4, "field 'addedulinear4' and method 'onClick'");
    target.addedulinear4 = (LinearLayout) finder.castView(view, R.id.addedulinear4, "field 'addedulinear4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hintaddedu5, "field 'hintaddedu5'");
    target.hintaddedu5 = (TextView) finder.castView(view, R.id.hintaddedu5, "field 'hintaddedu5'");
    view = (View) finder.findRequiredView(source, R.id.addedulinear5, "field 'addedulinear5' and method 'onClick'");
    target.addedulinear5 = (LinearLayout) finder.castView(view, R.id.addedulinear5, "field 'addedulinear5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // schoolname is only bound here; the activity reads its text when saving.
    view = (View) finder.findRequiredView(source, R.id.schoolname, "field 'schoolname'");
    target.schoolname = (EditText) finder.castView(view, R.id.schoolname, "field 'schoolname'");
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls fields; the click listeners stay attached to the views themselves.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.hintaddedu1 = null;
    target.addedulinear1 = null;
    target.hintaddedu2 = null;
    target.addedulinear2 = null;
    target.hintaddedu3 = null;
    target.addedulinear3 = null;
    target.hintaddedu4 = null;
    target.addedulinear4 = null;
    target.hintaddedu5 = null;
    target.addedulinear5 = null;
    target.schoolname = null;
  }
}
