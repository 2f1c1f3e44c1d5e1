/*
 * Binds the tagBtn Button of a SubjectTagTwoAdapter.ViewHolder from the row view by R.id.tag_btn
 * and nulls it on unbind; binding fails with the quoted field description when the button is
 * absent.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class SubjectTagTwoAdapter$ViewHolder$$ViewBinder<T extends SubjectTagTwoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tag_btn, "field 'tagBtn'");
    target.tagBtn = (Button) finder.castView(view, R.id.tag_btn, "field 'tagBtn'");
  }

  @Override
  public void unbind(T target) {
    target.tagBtn = null;
  }
}
