/*
 * Fills the six view fields of a ThoughtMettingAdapter.ViewHolder from a row view and clears them
 * on unbind. bind looks up each id in turn, casts the view to the field's type and stores it; a
 * missing id stops binding with the quoted field description, and a view of another type fails at
 * the cast. unbind sets every field back to null so the holder keeps no views.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class ThoughtMettingAdapter$ViewHolder$$ViewBinder<T extends ThoughtMettingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.thinkimg, "field 'thinkimg'");
    target.thinkimg = (RoundedImageView) finder.castView(view, R.id.thinkimg, "field 'thinkimg'");
    view = (View) finder.findRequiredView(source, R.id.thinkname, "field 'thinkname'");
    target.thinkname = (TextView) finder.castView(view, R.id.thinkname, "field 'thinkname'");
    view = (View) finder.findRequiredView(source, R.id.thinkpostion, "field 'thinkpostion'");
    target.thinkpostion = (TextView) finder.castView(view, R.id.thinkpostion, "field 'thinkpostion'");
    view = (View) finder.findRequiredView(source, R.id.thinkpeople, "field 'thinkpeople'");
    target.thinkpeople = (TextView) finder.castView(view, R.id.thinkpeople, "field 'thinkpeople'");
    view = (View) finder.findRequiredView(source, R.id.thinkmoney, "field 'thinkmoney'");
    target.thinkmoney = (TextView) finder.castView(view, R.id.thinkmoney, "field 'thinkmoney'");
    // The chuangshi field is bound to R.id.chuangshiren, so the field name and the id name differ.
    view = (View) finder.findRequiredView(source, R.id.chuangshiren, "field 'chuangshi'");
    target.chuangshi = (TextView) finder.castView(view, R.id.chuangshiren, "field 'chuangshi'");
  }

  @Override
  public void unbind(T target) {
    target.thinkimg = null;
    target.thinkname = null;
    target.thinkpostion = null;
    target.thinkpeople = null;
    target.thinkmoney = null;
    target.chuangshi = null;
  }
}
