/*
 * Binds the album row's image and delete icon into a CommentalbumAdapter.ViewHolder by their ids,
 * failing if either view is missing from the layout. Unbind clears both references so the holder
 * stops pointing at those views.
 */
package com.elrevio.project.commonpart.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class CommentalbumAdapter$ViewHolder$$ViewBinder<T extends CommentalbumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl'");
    target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.imgUrl = null;
    target.imageView = null;
  }
}
