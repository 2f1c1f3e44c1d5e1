/*
 * Binds the three header views of VedioVesionBottomActivity's layout to its fields through the
 * finder, failing if an id is missing or holds a view of another type. No click listeners are
 * attached here; the activity registers its own in init. unbind nulls the same three fields.
 */
package com.elrevio.project.better.ui.three;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class VedioVesionBottomActivity$$ViewBinder<T extends VedioVesionBottomActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack'");
        target.commentFreamentBack = (ImageView) finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
        view = (View) finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
        target.commentFreamentText = (TextView) finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
        view = (View) finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
        target.commentFreamentRight = (TextView) finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    }

    /**
     * Clears the fields so target no longer holds the header views once unbound.
     */
    @Override
    public void unbind(T target) {
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
    }
}
