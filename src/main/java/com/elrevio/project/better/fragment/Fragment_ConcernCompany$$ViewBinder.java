/*
 * Connects the fragment's view fields to views found in its inflated layout, and clears them
 * again. bind looks up each id through the Finder, casts the view to the field's type and stores
 * it on the target. The comment_nodata_button view also gets a click listener that forwards to
 * target.onClick. unbind nulls the same eight fields, so the fragment must not use them between
 * unbind and the next bind.
 */
package com.elrevio.project.better.fragment;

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

/**
 * The type bound lets the same binder serve the fragment or any subclass of it, since it only
 * touches fields declared on Fragment_ConcernCompany.
 */
public class Fragment_ConcernCompany$$ViewBinder<T extends Fragment_ConcernCompany>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the layout has no view with this
        // id, so a renamed id shows up as an error at bind time rather than a null field later.
        view = (View) finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
        // castView uses the same description to report a view whose class does not match the
        // field's declared type.
        target.loadView = (LoadingView) finder.castView(view, R.id.loadView, "field 'loadView'");
        view = (View) finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
        target.commentLoadingview = (RelativeLayout) finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
        view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
        view = (View) finder.findRequiredView(source, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
        target.swiperefreshlayou = (VRefresh) finder.castView(view, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
        target.commentNodataImageview = (ImageView) finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
        target.commentNodataTextview = (TextView) finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
        // A single lookup serves both the field and the click handler, which is why the
        // description names both.
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
        target.commentNodataButton = (RoundTextView) finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap on the retry button does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
        target.commentNodataLinear = (LinearLayout) finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here, so the fragment does not keep its old view
        // hierarchy alive after its views are destroyed.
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
