/*
 * Binds the chat list screen's back icon and title text into ChatMessageListActivity. It also
 * wires the back icon to the activity's onClick through a debouncing listener. Unbind nulls both
 * fields but leaves the click listener attached to the view.
 */
package com.elrevio.project.commonpart.chat;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class ChatMessageListActivity$$ViewBinder<T extends ChatMessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener ignores rapid repeat taps and passes the view to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
  }

  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
  }
}
