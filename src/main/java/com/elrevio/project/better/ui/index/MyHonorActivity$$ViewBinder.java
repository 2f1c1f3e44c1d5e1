/*
 * Connects MyHonorActivity's eight view fields to the views with matching ids in the source. It
 * wraps three of them, the back button and the two image slots, in debouncing listeners that all
 * call the activity's single onClick. That onClick then tells the three apart by view id. The
 * other fields are bound for display only, and unbind clears all eight fields.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class MyHonorActivity$$ViewBinder<T extends MyHonorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick, so a missing view fails with a message
    // naming both.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    // test is bound only as a field; it gets no click listener.
    view = finder.findRequiredView(source, R.id.test, "field 'test'");
    target.test = finder.castView(view, R.id.test, "field 'test'");
    // Tapping the first image slot reaches onClick, which starts a pick for that slot.
    view = finder.findRequiredView(source, R.id.upzhiweiimg1, "field 'upzhiweiimg1' and method 'onClick'");
    target.upzhiweiimg1 = finder.castView(view, R.id.upzhiweiimg1, "field 'upzhiweiimg1'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dianjizhiweiup1 and dianjizhiweiup2 are bound as fields only, without listeners.
    view = finder.findRequiredView(source, R.id.dianjizhiweiup1, "field 'dianjizhiweiup1'");
    target.dianjizhiweiup1 = finder.castView(view, R.id.dianjizhiweiup1, "field 'dianjizhiweiup1'");
    // The second image slot uses the same onClick, so that method must branch on the view id.
    view = finder.findRequiredView(source, R.id.upzhiweiimg2, "field 'upzhiweiimg2' and method 'onClick'");
    target.upzhiweiimg2 = finder.castView(view, R.id.upzhiweiimg2, "field 'upzhiweiimg2'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianjizhiweiup2, "field 'dianjizhiweiup2'");
    target.dianjizhiweiup2 = finder.castView(view, R.id.dianjizhiweiup2, "field 'dianjizhiweiup2'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field set in bind, so the activity stops holding the views.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.test = null;
    target.upzhiweiimg1 = null;
    target.dianjizhiweiup1 = null;
    target.upzhiweiimg2 = null;
    target.dianjizhiweiup2 = null;
  }
}
