/*
 * Connects the views of PostOfficeActivity's layout to its fields and sends their clicks to its
 * onClick. bind looks up each id in the source through the finder, casts it to the field's type
 * and stores it on the target. Fourteen of these views also get a debounced click listener that
 * passes the clicked view to target.onClick, where a switch on the view id picks the action.
 * unbind only clears the same twenty-eight fields, so it pairs with an earlier bind and leaves
 * those fields null.
 */
package com.elrevio.project.company.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * The type bound lets one binder serve PostOfficeActivity or a subclass. The fields it writes
 * can't be private, because this class assigns them directly from the same package.
 */
public class PostOfficeActivity$$ViewBinder<T extends PostOfficeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with an error naming the description string
   * when the id is absent from the source. So every id below must exist in the layout set before
   * binding. Each lookup reuses the single view variable, so their order doesn't matter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick because this view feeds both. The text only
    // shows up in the failure message.
    view = finder.findRequiredView(source, R.id.l_dingyue7, "field 'l_dingyue7' and method 'onClick'");
    // castView casts to the declared type of l_dingyue7, a LinearLayout, so a layout element of
    // another type fails here at bind time rather than later.
    target.l_dingyue7 = finder.castView(view, R.id.l_dingyue7, "field 'l_dingyue7'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // post, so a fast double tap calls onClick only once. doClick receives the clicked view, whose
    // id onClick switches on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener calls the same onClick; only the view passed in tells the actions
          // apart.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.l_dingyue11, "field 'l_dingyue11' and method 'onClick'");
    target.l_dingyue11 = finder.castView(view, R.id.l_dingyue11, "field 'l_dingyue11'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.l_dingyue12, "field 'l_dingyue12' and method 'onClick'");
    target.l_dingyue12 = finder.castView(view, R.id.l_dingyue12, "field 'l_dingyue12'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.l_dingyue16, "field 'l_dingyue16' and method 'onClick'");
    target.l_dingyue16 = finder.castView(view, R.id.l_dingyue16, "field 'l_dingyue16'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.l_dingyue15, "field 'l_dingyue15' and method 'onClick'");
    target.l_dingyue15 = finder.castView(view, R.id.l_dingyue15, "field 'l_dingyue15'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.l_highlight_tag, "field 'l_highlight_tag' and method 'onClick'");
    target.l_highlight_tag = finder.castView(view, R.id.l_highlight_tag, "field 'l_highlight_tag'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'comment_freament_back' and method 'onClick'");
    target.comment_freament_back = finder.castView(view, R.id.comment_freament_back, "field 'comment_freament_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The title text gets no listener, since its id is not in the activity's OnClick list and
    // onClick has no case for it.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'comment_freament_text'");
    target.comment_freament_text = finder.castView(view, R.id.comment_freament_text, "field 'comment_freament_text'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'comment_freament_right' and method 'onClick'");
    target.comment_freament_right = finder.castView(view, R.id.comment_freament_right, "field 'comment_freament_right'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Input fields and result labels like this one are bound without listeners; the activity reads
    // and writes them directly.
    view = finder.findRequiredView(source, R.id.et_reward, "field 'et_reward'");
    target.et_reward = finder.castView(view, R.id.et_reward, "field 'et_reward'");
    view = finder.findRequiredView(source, R.id.et_job_title, "field 'et_job_title'");
    target.et_job_title = finder.castView(view, R.id.et_job_title, "field 'et_job_title'");
    view = finder.findRequiredView(source, R.id.del, "field 'del' and method 'onClick'");
    target.del = finder.castView(view, R.id.del, "field 'del'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.choose2, "field 'choose2'");
    target.choose2 = finder.castView(view, R.id.choose2, "field 'choose2'");
    view = finder.findRequiredView(source, R.id.betterFrist2, "field 'betterFrist2' and method 'onClick'");
    target.betterFrist2 = finder.castView(view, R.id.betterFrist2, "field 'betterFrist2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.choose3, "field 'choose3'");
    target.choose3 = finder.castView(view, R.id.choose3, "field 'choose3'");
    view = finder.findRequiredView(source, R.id.betterFrist3, "field 'betterFrist3' and method 'onClick'");
    target.betterFrist3 = finder.castView(view, R.id.betterFrist3, "field 'betterFrist3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.t_dingyue7, "field 't_dingyue7'");
    target.t_dingyue7 = finder.castView(view, R.id.t_dingyue7, "field 't_dingyue7'");
    view = finder.findRequiredView(source, R.id.t_dingyue11, "field 't_dingyue11'");
    target.t_dingyue11 = finder.castView(view, R.id.t_dingyue11, "field 't_dingyue11'");
    view = finder.findRequiredView(source, R.id.t_dingyue12, "field 't_dingyue12'");
    target.t_dingyue12 = finder.castView(view, R.id.t_dingyue12, "field 't_dingyue12'");
    view = finder.findRequiredView(source, R.id.t_dingyue16, "field 't_dingyue16'");
    target.t_dingyue16 = finder.castView(view, R.id.t_dingyue16, "field 't_dingyue16'");
    view = finder.findRequiredView(source, R.id.t_dingyue15, "field 't_dingyue15'");
    target.t_dingyue15 = finder.castView(view, R.id.t_dingyue15, "field 't_dingyue15'");
    view = finder.findRequiredView(source, R.id.t_highlight_tag, "field 't_highlight_tag'");
    target.t_highlight_tag = finder.castView(view, R.id.t_highlight_tag, "field 't_highlight_tag'");
    view = finder.findRequiredView(source, R.id.et_hireNum, "field 'et_hireNum'");
    target.et_hireNum = finder.castView(view, R.id.et_hireNum, "field 'et_hireNum'");
    // Here the field name and the id differ: id t_job_requirements fills tJobRequirements.
    // Renaming either side means changing both the lookup and the assignment.
    view = finder.findRequiredView(source, R.id.t_job_requirements, "field 'tJobRequirements'");
    target.tJobRequirements = finder.castView(view, R.id.t_job_requirements, "field 'tJobRequirements'");
    view = finder.findRequiredView(source, R.id.l_job_requirements, "field 'lJobRequirements' and method 'onClick'");
    target.lJobRequirements = finder.castView(view, R.id.l_job_requirements, "field 'lJobRequirements'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvYuan, "field 'tvYuan'");
    target.tvYuan = finder.castView(view, R.id.tvYuan, "field 'tvYuan'");
    // tv_reward is clickable: onClick hides it and shows et_reward and tvYuan. That reverses what
    // the activity does when an edited position has no reward.
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'onClick'");
    target.tvReward = finder.castView(view, R.id.tv_reward, "field 'tvReward'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the field references; the listeners set in bind stay on the views. After this
   * call, activity code that reads these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.l_dingyue7 = null;
    target.l_dingyue11 = null;
    target.l_dingyue12 = null;
    target.l_dingyue16 = null;
    target.l_dingyue15 = null;
    target.l_highlight_tag = null;
    target.comment_freament_back = null;
    target.comment_freament_text = null;
    target.comment_freament_right = null;
    target.firstearch = null;
    target.et_reward = null;
    target.et_job_title = null;
    target.del = null;
    target.choose2 = null;
    target.betterFrist2 = null;
    target.choose3 = null;
    target.betterFrist3 = null;
    target.t_dingyue7 = null;
    target.t_dingyue11 = null;
    target.t_dingyue12 = null;
    target.t_dingyue16 = null;
    target.t_dingyue15 = null;
    target.t_highlight_tag = null;
    target.et_hireNum = null;
    target.tJobRequirements = null;
    target.lJobRequirements = null;
    target.tvYuan = null;
    target.tvReward = null;
  }
}
