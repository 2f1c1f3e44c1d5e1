/*
 * Binds the nine view fields of MyReleaseAdapter.ViewHolder to views looked up by id in one row of
 * the release list, and clears them again. ButterKnife runs bind when the holder's constructor
 * calls ButterKnife.bind.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class MyReleaseAdapter$ViewHolder$$ViewBinder<T extends MyReleaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is fetched with findRequiredView, so a row layout that lacks any of these ids
     * fails here with the quoted field name in the message instead of leaving a null field.
     * castView then turns the view into the field's declared type, such as NoScrollGridView for
     * gridView or ImageView for tvEdit.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvLx, "field 'tvLx'");
        target.tvLx = finder.castView(view, R.id.tvLx, "field 'tvLx'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
        target.tvEdit = finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
        view = finder.findRequiredView(source, R.id.tvDel, "field 'tvDel'");
        target.tvDel = finder.castView(view, R.id.tvDel, "field 'tvDel'");
        view = finder.findRequiredView(source, R.id.tvLiuLan, "field 'tvLiuLan'");
        target.tvLiuLan = finder.castView(view, R.id.tvLiuLan, "field 'tvLiuLan'");
        view = finder.findRequiredView(source, R.id.tvZhan, "field 'tvZhan'");
        target.tvZhan = finder.castView(view, R.id.tvZhan, "field 'tvZhan'");
        view = finder.findRequiredView(source, R.id.tvHuifu, "field 'tvHuifu'");
        target.tvHuifu = finder.castView(view, R.id.tvHuifu, "field 'tvHuifu'");
    }

    /**
     * Sets every bound field back to null so the holder stops referring to the row's views;
     * nothing else on the target changes.
     */
    @Override public void unbind(T target) {
        target.tvLx = null;
        target.tvTitle = null;
        target.gridView = null;
        target.tvDate = null;
        target.tvEdit = null;
        target.tvDel = null;
        target.tvLiuLan = null;
        target.tvZhan = null;
        target.tvHuifu = null;
    }
}
