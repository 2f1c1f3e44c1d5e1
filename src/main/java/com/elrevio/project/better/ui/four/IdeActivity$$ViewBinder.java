/*
 * Binds IdeActivity's views. ButterKnife.bind on the activity uses this binder to store the back
 * icon, title text, save text, ID number field, photo view and upload label in the activity's
 * fields. Clicks on the back icon, save text and photo view all go to the activity's single
 * onClick, which tells them apart by view id. unbind nulls all six fields.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class IdeActivity$$ViewBinder<T extends IdeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id bound
    // here must be present in the layout.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ideet, "field 'ideet'");
    target.ideet = finder.castView(view, R.id.ideet, "field 'ideet'");
    // The photo view is the third click target, and its taps start the camera-permission check in
    // onClick.
    view = finder.findRequiredView(source, R.id.ideimageview, "field 'ideimageview' and method 'onClick'");
    target.ideimageview = finder.castView(view, R.id.ideimageview, "field 'ideimageview'");
    // Like the other two listeners, this one is debounced, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ideupimg, "field 'ideupimg'");
    target.ideupimg = finder.castView(view, R.id.ideupimg, "field 'ideupimg'");
  }

  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.ideet = null;
    target.ideimageview = null;
    target.ideupimg = null;
  }
}
