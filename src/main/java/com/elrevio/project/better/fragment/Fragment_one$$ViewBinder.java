/*
 * Connects Fragment_one to its inflated layout. bind looks up each view by id in source through
 * the Finder and stores it in the matching package-visible field of the fragment. For twelve of
 * those views it also installs a click listener that forwards to the fragment's single onClick,
 * and unbind clears the same fifteen fields. Fragment_one calls ButterKnife.bind in onCreateView
 * and ButterKnife.unbind in onDestroyView, so the fields are non-null only between those two
 * calls.
 */
package com.elrevio.project.better.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.MyGridView;

/**
 * The type parameter lets one binder serve Fragment_one or any subclass of it. Every field written
 * here must stay non-private in Fragment_one, because the binder assigns them directly.
 */
public class Fragment_one$$ViewBinder<T extends Fragment_one> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is absent from source, findRequiredView throws with the quoted description, so
        // a layout missing any of these ids fails at bind time instead of with a later null
        // dereference. castView likewise reports a view of the wrong type using the field
        // description.
        view = (View) finder.findRequiredView(source, R.id.etsearch, "field 'etsearch' and method 'onClick'");
        target.etsearch = finder.castView(view, R.id.etsearch, "field 'etsearch'");
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // handled, so a fast double tap cannot, for example, start HistoryActivity twice. Every
        // listener here calls the same target.onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
        target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tRight, "field 'tvRight' and method 'onClick'");
        target.tvRight = finder.castView(view, R.id.tRight, "field 'tvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TvFirst1, "field 'TvFirst1' and method 'onClick'");
        target.TvFirst1 = finder.castView(view, R.id.TvFirst1, "field 'TvFirst1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TvFirst2, "field 'TvFirst2' and method 'onClick'");
        target.TvFirst2 = finder.castView(view, R.id.TvFirst2, "field 'TvFirst2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TvFirst3, "field 'TvFirst3' and method 'onClick'");
        target.TvFirst3 = finder.castView(view, R.id.TvFirst3, "field 'TvFirst3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TvFirst4, "field 'TvFirst4' and method 'onClick'");
        target.TvFirst4 = finder.castView(view, R.id.TvFirst4, "field 'TvFirst4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TvFirst5, "field 'TvFirst5' and method 'onClick'");
        target.TvFirst5 = finder.castView(view, R.id.TvFirst5, "field 'TvFirst5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TvFirst6, "field 'TvFirst6' and method 'onClick'");
        target.TvFirst6 = finder.castView(view, R.id.TvFirst6, "field 'TvFirst6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TvFirst7, "field 'TvFirst7' and method 'onClick'");
        target.TvFirst7 = finder.castView(view, R.id.TvFirst7, "field 'TvFirst7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.TvFirst8, "field 'TvFirst8' and method 'onClick'");
        target.TvFirst8 = finder.castView(view, R.id.TvFirst8, "field 'TvFirst8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvLeftOne, "field 'tvLeftOne' and method 'onClick'");
        target.tvLeftOne = finder.castView(view, R.id.tvLeftOne, "field 'tvLeftOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last three views get no click listener. The grid gets an item listener in
        // Fragment_one.onCreateView instead, and baise and linePosition are declared as plain
        // View, so they are assigned without castView.
        view = (View) finder.findRequiredView(source, R.id.gridViewHome, "field 'gridViewHome'");
        target.gridViewHome = finder.castView(view, R.id.gridViewHome, "field 'gridViewHome'");
        view = (View) finder.findRequiredView(source, R.id.baise, "field 'baise'");
        target.baise = view;
        view = (View) finder.findRequiredView(source, R.id.line_position, "field 'linePosition'");
        target.linePosition = view;
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay on the
        // views. Fragment_one.getData null-checks baise and gridViewHome, so a network reply that
        // arrives after this point is ignored.
        target.etsearch = null;
        target.ivSetting = null;
        target.tvRight = null;
        target.TvFirst1 = null;
        target.TvFirst2 = null;
        target.TvFirst3 = null;
        target.TvFirst4 = null;
        target.TvFirst5 = null;
        target.TvFirst6 = null;
        target.TvFirst7 = null;
        target.TvFirst8 = null;
        target.tvLeftOne = null;
        target.gridViewHome = null;
        target.baise = null;
        target.linePosition = null;
    }
}
