/*
 * Fills PopSearch2Adapter.ViewHolder with the image and title views of a help_item row. bind looks
 * up each id in source, casts it to NetworkImageView or TextView and stores it, and unbind clears
 * both fields.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.elrevio.project.R;

public class PopSearch2Adapter$ViewHolder$$ViewBinder<T extends PopSearch2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the field name if the id is absent, so the image view must
        // exist in the layout even though the adapter hides it.
        view = (View) finder.findRequiredView(source, R.id.help_item_img, "field 'helpItemImg'");
        target.helpItemImg = (NetworkImageView) finder.castView(view, R.id.help_item_img, "field 'helpItemImg'");
        view = (View) finder.findRequiredView(source, R.id.help_item_title, "field 'helpItemTitle'");
        target.helpItemTitle = (TextView) finder.castView(view, R.id.help_item_title, "field 'helpItemTitle'");
    }

    @Override
    public void unbind(T target) {
        target.helpItemImg = null;
        target.helpItemTitle = null;
    }
}
