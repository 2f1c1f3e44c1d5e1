/*
 * Binds CommentalbumActivity's five views. Each is looked up by id in the source as a required
 * view, cast and stored in its target field. The back and right header views and the submit button
 * each get a debounced listener that forwards to the activity's onClick, which switches on the
 * view id. The title text and the grid get no listener. unbind nulls the same five fields.
 */
package com.elrevio.project.commonpart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.flyco.roundview.RoundTextView;

public class CommentalbumActivity$$ViewBinder<T extends CommentalbumActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
        target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
        view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
        target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The grid is cast to NoScrollGridView, the type the activity declares for gridView.
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        // rtvSubmitPublish is the button that starts adding a photo in the activity's onClick.
        view = finder.findRequiredView(source, R.id.rtv_submit_publish, "field 'rtvSubmitPublish' and method 'onClick'");
        target.rtvSubmitPublish = finder.castView(view, R.id.rtv_submit_publish, "field 'rtvSubmitPublish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.gridView = null;
        target.rtvSubmitPublish = null;

    }
}
