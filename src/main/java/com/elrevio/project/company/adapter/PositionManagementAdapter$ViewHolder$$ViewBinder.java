/*
 * Binds the ten view fields of PositionManagementAdapter.ViewHolder to views in one job-post row
 * by id, and clears them again. ButterKnife runs bind from the holder's constructor.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class PositionManagementAdapter$ViewHolder$$ViewBinder<T extends PositionManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView makes every id mandatory, so a layout missing any of them fails here with
     * the quoted field name. castView returns each view as the field's declared type, for example
     * RoundTextView for rtvEdit and tvJls or RoundRelativeLayout for lnum, so the layout must use
     * those view types.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvDd, "field 'tvDd'");
        target.tvDd = finder.castView(view, R.id.tvDd, "field 'tvDd'");
        view = finder.findRequiredView(source, R.id.tvJY, "field 'tvJY'");
        target.tvJY = finder.castView(view, R.id.tvJY, "field 'tvJY'");
        view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tvRs, "field 'tvRs'");
        target.tvRs = finder.castView(view, R.id.tvRs, "field 'tvRs'");
        view = finder.findRequiredView(source, R.id.tvBq, "field 'tvBq'");
        target.tvBq = finder.castView(view, R.id.tvBq, "field 'tvBq'");
        view = finder.findRequiredView(source, R.id.rtvEdit, "field 'rtvEdit'");
        target.rtvEdit = finder.castView(view, R.id.rtvEdit, "field 'rtvEdit'");
        view = finder.findRequiredView(source, R.id.tvJls, "field 'tvJls'");
        target.tvJls = finder.castView(view, R.id.tvJls, "field 'tvJls'");
        view = finder.findRequiredView(source, R.id.lnum, "field 'lnum'");
        target.lnum = finder.castView(view, R.id.lnum, "field 'lnum'");
    }

    /**
     * Nulls every bound field so the holder no longer refers to the row's views.
     */
    @Override public void unbind(T target) {
        target.tvName = null;
        target.tvPrice = null;
        target.tvDd = null;
        target.tvJY = null;
        target.tvDate = null;
        target.tvRs = null;
        target.tvBq = null;
        target.rtvEdit = null;
        target.tvJls = null;
        target.lnum = null;
    }
}
