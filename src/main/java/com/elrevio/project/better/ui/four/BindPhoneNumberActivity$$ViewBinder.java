/*
 * Wires the bind-phone screen's views into the activity's fields and clears them again on unbind.
 * bind looks up each view by id, casts it to the field's declared type and stores it on the
 * target. For the back button, the right title view and the message view, it also attaches a
 * listener that forwards the click to the activity's single onClick. unbind nulls the same six
 * fields, so the activity stops holding the views.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class BindPhoneNumberActivity$$ViewBinder<T extends com.elrevio.project.better.ui.four.BindPhoneNumberActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and the method. It is what appears in the error
        // when this id is missing from the inflated layout.
        view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        // castView turns the found view into the field's declared type. If the layout holds a
        // different widget type under this id, it fails with the given description.
        target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
        // ButterKnife's debouncing listener ignores a repeat click that arrives before the
        // previous one has been handled, then calls doClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // The title text has no method bound to it, so it is only stored and gets no listener.
        view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
        target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
        view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
        target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.bindphoneed, "field 'bindphoneed'");
        target.bindphoneed = finder.castView(view, R.id.bindphoneed, "field 'bindphoneed'");
        view = finder.findRequiredView(source, R.id.bindcodeed, "field 'bindcodeed'");
        target.bindcodeed = finder.castView(view, R.id.bindcodeed, "field 'bindcodeed'");
        view = finder.findRequiredView(source, R.id.bindphonemesssge, "field 'bindphonemesssge' and method 'onClick'");
        target.bindphonemesssge = finder.castView(view, R.id.bindphonemesssge, "field 'bindphonemesssge'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same set that bind filled. Each view field becomes null
        // after this, so the activity must not touch them once unbound.
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.bindphoneed = null;
        target.bindcodeed = null;
        target.bindphonemesssge = null;
    }
}
