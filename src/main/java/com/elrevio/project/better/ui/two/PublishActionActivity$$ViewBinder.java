/*
 * Binds the views of PublishActionActivity by resource id and wires its click handlers. bind finds
 * each of the sixteen views in source, casts it to its field's type and stores it on the target.
 * Seven of those views also get a listener that forwards to target.onClick. unbind sets the same
 * sixteen fields back to null.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.flyco.roundview.RoundTextView;

public class PublishActionActivity$$ViewBinder<T extends PublishActionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder abstracts over what source is, such as the activity itself. findRequiredView fails
   * with the given description when the id is missing from the inflated layout, so the layout must
   * contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view reports every binding
    // that needs it.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener drops a click that arrives right after another one, so a fast double
    // tap reaches onClick only once. This matters most on the submit button, where a second call
    // would send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.tv_action_start_time, "field 'tvActionStartTime'");
    target.tvActionStartTime = finder.castView(view, R.id.tv_action_start_time, "field 'tvActionStartTime'");
    view = finder.findRequiredView(source, R.id.ll_start_action, "field 'llStartAction' and method 'onClick'");
    target.llStartAction = finder.castView(view, R.id.ll_start_action, "field 'llStartAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_end_time, "field 'tvActionEndTime'");
    target.tvActionEndTime = finder.castView(view, R.id.tv_action_end_time, "field 'tvActionEndTime'");
    view = finder.findRequiredView(source, R.id.ll_end_action, "field 'llEndAction' and method 'onClick'");
    target.llEndAction = finder.castView(view, R.id.ll_end_action, "field 'llEndAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both EditText fields get a click listener as well as being bound. Clicks therefore go
    // through onClick's switch on the view id, in addition to the normal focus and typing
    // behaviour.
    view = finder.findRequiredView(source, R.id.edit_action_place, "field 'editActionPlace' and method 'onClick'");
    target.editActionPlace = finder.castView(view, R.id.edit_action_place, "field 'editActionPlace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_action_place, "field 'llActionPlace'");
    target.llActionPlace = finder.castView(view, R.id.ll_action_place, "field 'llActionPlace'");
    view = finder.findRequiredView(source, R.id.edit_action_num, "field 'editActionNum' and method 'onClick'");
    target.editActionNum = finder.castView(view, R.id.edit_action_num, "field 'editActionNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_action_num, "field 'llActionNum'");
    target.llActionNum = finder.castView(view, R.id.ll_action_num, "field 'llActionNum'");
    // The picture grid gets no click listener here; its item click handling is set up in the
    // activity's setListeners.
    view = finder.findRequiredView(source, R.id.nscgv_publish_phone, "field 'nscgvPublishPhone'");
    target.nscgvPublishPhone = finder.castView(view, R.id.nscgv_publish_phone, "field 'nscgvPublishPhone'");
    view = finder.findRequiredView(source, R.id.rtv_submit_action_publish, "field 'rtvSubmitActionPublish' and method 'onClick'");
    target.rtvSubmitActionPublish = finder.castView(view, R.id.rtv_submit_action_publish, "field 'rtvSubmitActionPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_action_tag, "field 'tvActionTag'");
    target.tvActionTag = finder.castView(view, R.id.tv_action_tag, "field 'tvActionTag'");
    view = finder.findRequiredView(source, R.id.ll_action_tag, "field 'llActionTag' and method 'onClick'");
    target.llActionTag = finder.castView(view, R.id.ll_action_tag, "field 'llActionTag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared, so the target stops holding views after teardown. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.tvActionStartTime = null;
    target.llStartAction = null;
    target.tvActionEndTime = null;
    target.llEndAction = null;
    target.editActionPlace = null;
    target.llActionPlace = null;
    target.editActionNum = null;
    target.llActionNum = null;
    target.nscgvPublishPhone = null;
    target.rtvSubmitActionPublish = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvActionTag = null;
    target.llActionTag = null;
  }
}
