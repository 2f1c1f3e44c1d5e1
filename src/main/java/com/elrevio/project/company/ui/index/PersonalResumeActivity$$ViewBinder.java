/*
 * Connects the views of the resume screen's layout to the activity's fields and its click handler.
 * bind looks up each id in source through the finder, which throws when a required view is absent.
 * It then casts the view to the field's type and stores it on target. The five clickable views
 * also get a debouncing listener that forwards to target.onClick. unbind clears the same ten
 * fields.
 */
package com.elrevio.project.company.ui.index;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * Generic over subclasses of the activity, so one binder serves any type that inherits these
 * fields.
 */
public class PersonalResumeActivity$$ViewBinder<T extends PersonalResumeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error raised when the id is missing from
        // source; it names both the field and the click method tied to this view.
        view = (View) finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = (ImageView) finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
        // Each clickable view gets its own listener, but all of them call the single onClick, so
        // the activity must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click binding, like this title text, are only looked up, cast and
        // stored.
        view = (View) finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
        target.commentFreamentText = (TextView) finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
        view = (View) finder.findRequiredView(source, R.id.collection, "field 'collection' and method 'onClick'");
        target.collection = (ImageView) finder.castView(view, R.id.collection, "field 'collection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.addtag, "field 'addtag' and method 'onClick'");
        target.addtag = (ImageView) finder.castView(view, R.id.addtag, "field 'addtag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the WebView reference is stored here; its settings, client and JavaScript bridge
        // are set up later by the activity.
        view = (View) finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
        view = (View) finder.findRequiredView(source, R.id.firstearch, "field 'firstearch'");
        target.firstearch = (TextView) finder.castView(view, R.id.firstearch, "field 'firstearch'");
        view = (View) finder.findRequiredView(source, R.id.tvCollection, "field 'tvCollection'");
        target.tvCollection = (TextView) finder.castView(view, R.id.tvCollection, "field 'tvCollection'");
        view = (View) finder.findRequiredView(source, R.id.btCollection, "field 'btCollection' and method 'onClick'");
        target.btCollection = (LinearLayout) finder.castView(view, R.id.btCollection, "field 'btCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btLianxi, "field 'btLianxi' and method 'onClick'");
        target.btLianxi = (LinearLayout) finder.castView(view, R.id.btLianxi, "field 'btLianxi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lbottom, "field 'lbottom'");
        target.lbottom = (LinearLayout) finder.castView(view, R.id.lbottom, "field 'lbottom'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the layout's views; the listeners
        // set in bind stay attached to the views themselves.
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.collection = null;
        target.addtag = null;
        target.webview = null;
        target.firstearch = null;
        target.tvCollection = null;
        target.btCollection = null;
        target.btLianxi = null;
        target.lbottom = null;
    }
}
