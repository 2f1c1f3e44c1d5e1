/*
 * Connects a JobCategoryActivity to its layout. bind finds seven required views by id in source,
 * casts each to its field's type and stores it, and unbind sets the same seven fields back to
 * null. Three of them get click listeners that forward to the target's onClick, which switches on
 * the view id: the back arrow, the right-hand title text and the arrow image.
 */
package com.elrevio.project.commonpart.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;

public class JobCategoryActivity$$ViewBinder<T extends JobCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails binding with an error naming the quoted field; views found earlier in
    // this method are already assigned by then.
    view = finder.findRequiredView(source, R.id.listview22, "field 'listview22'");
    target.listview22 = finder.castView(view, R.id.listview22, "field 'listview22'");
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chooseNum, "field 'chooseNum'");
    target.chooseNum = finder.castView(view, R.id.chooseNum, "field 'chooseNum'");
    // The arrow image is clickable, and its clicks toggle the visibility of zhiweigridView. The
    // grid itself gets no listener here, because the activity sets its item clicks.
    view = finder.findRequiredView(source, R.id.showzhiweigridview, "field 'showzhiweigridview' and method 'onClick'");
    target.showzhiweigridview = finder.castView(view, R.id.showzhiweigridview, "field 'showzhiweigridview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhiweigridView, "field 'zhiweigridView'");
    target.zhiweigridView = finder.castView(view, R.id.zhiweigridView, "field 'zhiweigridView'");
  }

  /**
   * Listeners stay attached to the views; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.listview22 = null;
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.chooseNum = null;
    target.showzhiweigridview = null;
    target.zhiweigridView = null;
  }
}
