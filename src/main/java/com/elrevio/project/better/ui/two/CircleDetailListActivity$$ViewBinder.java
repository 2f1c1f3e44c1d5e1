/*
 * Binds the sixteen view fields of CircleDetailListActivity from its layout and wires seven of
 * those views to its onClick. bind finds each view by resource id through the finder, casts it to
 * the field's type and stores it on the target. unbind sets the same sixteen fields back to null.
 * bind has to run before the activity reads any of these fields, because until then they are null.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.ObservableScrollView;
import com.flyco.roundview.RoundTextView;

/**
 * Generic over T so the one binder can fill the fields of CircleDetailListActivity or any subclass
 * of it. It sits in the same package because most of the bound fields are package-private, not
 * public.
 */
public class CircleDetailListActivity$$ViewBinder<T extends CircleDetailListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached to the view found
        // just before it, so the lookup and setOnClickListener pairs must stay together.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_footer_comment, "field 'llFooterComment'");
        // castView throws when the found view is not of the field's class. A layout change that
        // swaps a widget type surfaces here.
        target.llFooterComment = (LinearLayout) finder.castView(view, R.id.ll_footer_comment, "field 'llFooterComment'");
        view = (View) finder.findRequiredView(source, R.id.iv_add_data, "field 'ivAddData'");
        target.ivAddData = (ImageView) finder.castView(view, R.id.iv_add_data, "field 'ivAddData'");
        view = (View) finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = (ImageView) finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
        // DebouncingOnClickListener drops a second click that arrives before the first has
        // finished being handled, so a double tap does not, for example, start the same screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        // Every wired view forwards to the same target.onClick
                                        // with the clicked view, and that method tells them apart
                                        // by view id.
                                        target.onClick(p0);
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
        target.commentFreamentText = (TextView) finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
        view = (View) finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
        target.commentFreamentRight = (TextView) finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                                }
        );
        // Bound only as a field. No click handling is attached to it.
        view = (View) finder.findRequiredView(source, R.id.test, "field 'test'");
        target.test = (LinearLayout) finder.castView(view, R.id.test, "field 'test'");
        view = (View) finder.findRequiredView(source, R.id.ngv_circle_image, "field 'ngvCircleImage'");
        target.ngvCircleImage = (NoScrollGridView) finder.castView(view, R.id.ngv_circle_image, "field 'ngvCircleImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_circle_title, "field 'tvCircleTitle'");
        target.tvCircleTitle = (TextView) finder.castView(view, R.id.tv_circle_title, "field 'tvCircleTitle'");
        view = (View) finder.findRequiredView(source, R.id.sv_circle_list, "field 'svCircleList'");
        target.svCircleList = (ObservableScrollView) finder.castView(view, R.id.sv_circle_list, "field 'svCircleList'");
        view = (View) finder.findRequiredView(source, R.id.rtv_hot_circle, "field 'rtvHotCircle' and method 'onClick'");
        target.rtvHotCircle = (RoundTextView) finder.castView(view, R.id.rtv_hot_circle, "field 'rtvHotCircle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.rtv_new_circle, "field 'rtvNewCircle' and method 'onClick'");
        target.rtvNewCircle = (RoundTextView) finder.castView(view, R.id.rtv_new_circle, "field 'rtvNewCircle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.tv_more_circle, "field 'tvMoreCircle' and method 'onClick'");
        target.tvMoreCircle = (TextView) finder.castView(view, R.id.tv_more_circle, "field 'tvMoreCircle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.ll_my_circle, "field 'llMyCircle' and method 'onClick'");
        target.llMyCircle = (LinearLayout) finder.castView(view, R.id.ll_my_circle, "field 'llMyCircle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.ll_footer, "field 'llFooter'");
        target.llFooter = (LinearLayout) finder.castView(view, R.id.ll_footer, "field 'llFooter'");
        view = (View) finder.findRequiredView(source, R.id.tv_prompt_context, "field 'tvPromptContext'");
        target.tvPromptContext = (TextView) finder.castView(view, R.id.tv_prompt_context, "field 'tvPromptContext'");
        // This view is wired to onClick like the others, but the activity's switch has no case for
        // its id, so a tap on it does nothing there.
        view = (View) finder.findRequiredView(source, R.id.ll_comment_prompt, "field 'llCommentPrompt' and method 'onClick'");
        target.llCommentPrompt = (LinearLayout) finder.castView(view, R.id.ll_comment_prompt, "field 'llCommentPrompt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClick(p0);
                                    }
                                }
        );
    }

    @Override
    public void unbind(T target) {
        target.llFooterComment = null;
        target.ivAddData = null;
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.test = null;
        target.ngvCircleImage = null;
        target.tvCircleTitle = null;
        target.svCircleList = null;
        target.rtvHotCircle = null;
        target.rtvNewCircle = null;
        target.tvMoreCircle = null;
        target.llMyCircle = null;
        target.llFooter = null;
        target.tvPromptContext = null;
        target.llCommentPrompt = null;
    }
}
