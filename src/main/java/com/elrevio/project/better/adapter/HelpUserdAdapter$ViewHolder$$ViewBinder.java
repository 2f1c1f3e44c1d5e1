/*
 * Wires the help row's image and title views into HelpUserdAdapter.ViewHolder and clears them
 * afterwards. Each view is found by resource id and cast to its field type.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RectNetWorkImageview;

public class HelpUserdAdapter$ViewHolder$$ViewBinder<T extends HelpUserdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.help_item_img, "field 'helpItemImg'");
    target.helpItemImg = (RectNetWorkImageview) finder.castView(view, R.id.help_item_img, "field 'helpItemImg'");
    view = (View) finder.findRequiredView(source, R.id.help_item_title, "field 'helpItemTitle'");
    target.helpItemTitle = (TextView) finder.castView(view, R.id.help_item_title, "field 'helpItemTitle'");
  }

  /**
   * Clears both fields set in bind.
   */
  @Override public void unbind(T target) {
    target.helpItemImg = null;
    target.helpItemTitle = null;
  }
}
