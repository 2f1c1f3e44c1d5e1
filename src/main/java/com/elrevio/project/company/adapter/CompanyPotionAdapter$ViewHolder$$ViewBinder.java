/*
 * Connects the seven fields of a CompanyPotionAdapter row holder to their views by id, and nulls
 * them on unbind. bind pairs a required lookup with a cast to each field's declared type.
 */
package com.elrevio.project.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class CompanyPotionAdapter$ViewHolder$$ViewBinder<T extends CompanyPotionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is absent, the lookup fails, and the quoted field description identifies the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jobtitleName, "field 'jobtitleName'");
    target.jobtitleName = finder.castView(view, R.id.jobtitleName, "field 'jobtitleName'");
    view = finder.findRequiredView(source, R.id.jodprice, "field 'jodprice'");
    target.jodprice = finder.castView(view, R.id.jodprice, "field 'jodprice'");
    view = finder.findRequiredView(source, R.id.workplaceName, "field 'workplaceName'");
    target.workplaceName = finder.castView(view, R.id.workplaceName, "field 'workplaceName'");
    view = finder.findRequiredView(source, R.id.workyearnum, "field 'workyearnum'");
    target.workyearnum = finder.castView(view, R.id.workyearnum, "field 'workyearnum'");
    view = finder.findRequiredView(source, R.id.qualifications, "field 'qualifications'");
    target.qualifications = finder.castView(view, R.id.qualifications, "field 'qualifications'");
    view = finder.findRequiredView(source, R.id.getDate, "field 'getDate'");
    target.getDate = finder.castView(view, R.id.getDate, "field 'getDate'");
    view = finder.findRequiredView(source, R.id.shang, "field 'shang'");
    target.shang = finder.castView(view, R.id.shang, "field 'shang'");
  }

  /**
   * Clearing all seven fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.jobtitleName = null;
    target.jodprice = null;
    target.workplaceName = null;
    target.workyearnum = null;
    target.qualifications = null;
    target.getDate = null;
    target.shang = null;
  }
}
