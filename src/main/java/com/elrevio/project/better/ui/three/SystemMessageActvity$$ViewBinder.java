/*
 * Connects the views of SystemMessageActvity's layout to its fields. bind looks up each id in
 * source through the finder, casts the view to the field's type and stores it in target. For the
 * back arrow, the empty-state text and the empty-state button it also attaches a click listener
 * that forwards to target.onClick. unbind sets the same twelve fields back to null. Until bind has
 * run, every one of these fields is null.
 */
package com.elrevio.project.better.ui.three;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

public class SystemMessageActvity$$ViewBinder<T extends SystemMessageActvity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is only needed until it is
        // cast and, for clickable ids, given a listener.
        View view;
        // findRequiredView fails with an error quoting this description when the id is absent from
        // source, so every id below must exist in the layout; this description names both the
        // field and the onClick method that depend on the view.
        view = (View) finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        // castView checks the found view against the field's type, ImageView here, and reports a
        // mismatch using the description.
        target.commentFreamentBack = (ImageView) finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, so target.onClick tells the three
                // clickable ids apart with getId().
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
        target.commentFreamentText = (TextView) finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
        view = (View) finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
        target.commentFreamentRight = (TextView) finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
        view = (View) finder.findRequiredView(source, R.id.test, "field 'test'");
        target.test = (LinearLayout) finder.castView(view, R.id.test, "field 'test'");
        view = (View) finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
        target.loadView = (LoadingView) finder.castView(view, R.id.loadView, "field 'loadView'");
        view = (View) finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
        target.commentLoadingview = (RelativeLayout) finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
        view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
        view = (View) finder.findRequiredView(source, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
        // The cast fails if the layout holds a view of another type under this id.
        target.swiperefreshlayou = (VRefresh) finder.castView(view, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
        target.commentNodataImageview = (ImageView) finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
        // The empty-state text also gets a listener; its description mentions onClick, so a
        // missing id is reported as breaking both the field and the method.
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview' and method 'onClick'");
        target.commentNodataTextview = (TextView) finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
        // The layout must declare a RoundTextView, or a subclass of it, under this id, or the cast
        // fails.
        target.commentNodataButton = (RoundTextView) finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The empty-state container is bound last and needs no listener, since only its children
        // above take clicks.
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
        target.commentNodataLinear = (LinearLayout) finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay on the views and keep calling
     * target.onClick for as long as those views live.
     */
    @Override
    public void unbind(T target) {
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.test = null;
        target.loadView = null;
        target.commentLoadingview = null;
        target.listview = null;
        target.swiperefreshlayou = null;
        target.commentNodataImageview = null;
        target.commentNodataTextview = null;
        target.commentNodataButton = null;
        target.commentNodataLinear = null;
    }
}
