/*
 * Binds and clears the two image views of PublishPicAdapter.ViewHolder for one picture tile.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class PublishPicAdapter$ViewHolder$$ViewBinder<T extends PublishPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Both ids are required, and castView gives img_url the type RoundedImageView.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_url, "field 'img_url'");
        target.img_url = finder.castView(view, R.id.img_url, "field 'img_url'");
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    }

    @Override public void unbind(T target) {
        target.img_url = null;
        target.imageView = null;
    }
}
