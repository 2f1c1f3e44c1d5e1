/*
 * Binds the tvTag TextView of a SubjectTagAdapter.ViewHolder from a row view by R.id.tvTag and
 * nulls it again on unbind; binding fails with the quoted field description when the layout has no
 * such view.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class SubjectTagAdapter$ViewHolder$$ViewBinder<T extends SubjectTagAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
    target.tvTag = (TextView) finder.castView(view, R.id.tvTag, "field 'tvTag'");
  }

  @Override
  public void unbind(T target) {
    target.tvTag = null;
  }
}
