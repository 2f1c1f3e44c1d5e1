/*
 * Binds and releases the nine view fields of WorkAdapter.ViewHolder. bind looks up each view by
 * its resource id under the given source and casts it to the field's type. unbind sets the same
 * nine fields back to null. The holder's constructor calls ButterKnife.bind, and the library
 * dispatches to this binder by the holder's class name, so bind runs before the adapter touches
 * any field.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundLinearLayout;

public class WorkAdapter$ViewHolder$$ViewBinder<T extends WorkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
   * binding fail rather than leave a field null. The quoted text names the field in that failure
   * message. The single view variable is reused for each lookup and cast.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jobLogo, "field 'jobLogo'");
    target.jobLogo = (RoundedImageView) finder.castView(view, R.id.jobLogo, "field 'jobLogo'");
    view = finder.findRequiredView(source, R.id.jobtitle, "field 'jobtitle'");
    target.jobtitle = (TextView) finder.castView(view, R.id.jobtitle, "field 'jobtitle'");
    view = finder.findRequiredView(source, R.id.touditime, "field 'touditime'");
    target.touditime = (TextView) finder.castView(view, R.id.touditime, "field 'touditime'");
    view = finder.findRequiredView(source, R.id.jobadress, "field 'jobadress'");
    target.jobadress = (TextView) finder.castView(view, R.id.jobadress, "field 'jobadress'");
    view = finder.findRequiredView(source, R.id.jobcompany, "field 'jobcompany'");
    target.jobcompany = (TextView) finder.castView(view, R.id.jobcompany, "field 'jobcompany'");
    view = finder.findRequiredView(source, R.id.jobnina, "field 'jobnina'");
    target.jobnina = (TextView) finder.castView(view, R.id.jobnina, "field 'jobnina'");
    view = finder.findRequiredView(source, R.id.jobxueli, "field 'jobxueli'");
    target.jobxueli = (TextView) finder.castView(view, R.id.jobxueli, "field 'jobxueli'");
    view = finder.findRequiredView(source, R.id.toudiStatus, "field 'toudiStatus'");
    target.toudiStatus = (TextView) finder.castView(view, R.id.toudiStatus, "field 'toudiStatus'");
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    target.toplayout = (RoundLinearLayout) finder.castView(view, R.id.toplayout, "field 'toplayout'");
  }

  /**
   * Clears each field set in bind, so after unbinding the holder keeps no references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.jobLogo = null;
    target.jobtitle = null;
    target.touditime = null;
    target.jobadress = null;
    target.jobcompany = null;
    target.jobnina = null;
    target.jobxueli = null;
    target.toudiStatus = null;
    target.toplayout = null;
  }
}
