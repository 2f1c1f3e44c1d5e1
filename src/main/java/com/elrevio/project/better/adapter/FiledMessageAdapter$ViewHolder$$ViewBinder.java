/*
 * Wires the four views of a comment row (avatar, title, text and time) into
 * FiledMessageAdapter.ViewHolder and clears them again. Each view is looked up by resource id in
 * the row and cast to its field type.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class FiledMessageAdapter$ViewHolder$$ViewBinder<T extends FiledMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once, naming the quoted field, if the inflated row lacks an id.
   * castView fails in the same way if the view's class does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_filed_img, "field 'itemFiledImg'");
    target.itemFiledImg = (RoundedImageView) finder.castView(view, R.id.item_filed_img, "field 'itemFiledImg'");
    view = (View) finder.findRequiredView(source, R.id.item_filed_title, "field 'itemFiledTitle'");
    target.itemFiledTitle = (TextView) finder.castView(view, R.id.item_filed_title, "field 'itemFiledTitle'");
    view = (View) finder.findRequiredView(source, R.id.item_filed_context, "field 'itemFiledContext'");
    target.itemFiledContext = (TextView) finder.castView(view, R.id.item_filed_context, "field 'itemFiledContext'");
    view = (View) finder.findRequiredView(source, R.id.item_filed_time, "field 'itemFiledTime'");
    target.itemFiledTime = (TextView) finder.castView(view, R.id.item_filed_time, "field 'itemFiledTime'");
  }

  /**
   * Clears the same four fields set in bind so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.itemFiledImg = null;
    target.itemFiledTitle = null;
    target.itemFiledContext = null;
    target.itemFiledTime = null;
  }
}
