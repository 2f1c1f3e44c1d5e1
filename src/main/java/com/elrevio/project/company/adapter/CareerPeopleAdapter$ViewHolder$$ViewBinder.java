/*
 * Binds the photo NetworkImageView and the name and info TextViews of a CareerPeopleAdapter row
 * holder, and clears them on unbind.
 */
package com.elrevio.project.company.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.elrevio.project.R;

public class CareerPeopleAdapter$ViewHolder$$ViewBinder<T extends CareerPeopleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl'");
    target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_info, "field 'txtInfo'");
    target.txtInfo = finder.castView(view, R.id.txt_info, "field 'txtInfo'");
  }

  @Override
  public void unbind(T target) {
    target.imgUrl = null;
    target.txtName = null;
    target.txtInfo = null;
  }
}
