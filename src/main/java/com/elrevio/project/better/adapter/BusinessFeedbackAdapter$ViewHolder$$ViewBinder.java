/*
 * Fills and clears the four view fields of BusinessFeedbackAdapter.ViewHolder. bind finds each id
 * in the row, failing if one is missing or has the wrong type, and casts it into its field. unbind
 * nulls the same four fields. The holder's constructor reaches this binder through
 * ButterKnife.bind.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class BusinessFeedbackAdapter$ViewHolder$$ViewBinder<T extends BusinessFeedbackAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The id img_url maps to the field imgUrl; the other ids match their field names.
        view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl'");
        target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
    }

    @Override
    public void unbind(T target) {
        target.imgUrl = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvInfo = null;
    }
}
