/*
 * Wires the two views of a TagBaseAdapter row holder. bind looks up tag_btn and add_tag in the
 * source by id, casts each one to its field's type and stores it. unbind sets both fields back to
 * null.
 */
package com.elrevio.project.company.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class TagBaseAdapter$ViewHolder$$ViewBinder<T extends TagBaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tag_btn, "field 'tagBtn'");
    target.tagBtn = finder.castView(view, R.id.tag_btn, "field 'tagBtn'");
    view = finder.findRequiredView(source, R.id.add_tag, "field 'add_tag'");
    target.add_tag = finder.castView(view, R.id.add_tag, "field 'add_tag'");
  }

  @Override public void unbind(T target) {
    target.tagBtn = null;
    target.add_tag = null;
  }
}
