/*
 * Binds the five views of a resume choice row into ChooseJianliAdapter.ViewHolder. These are the
 * check icon, job name, update date, the "can deliver" label and the details area, each looked up
 * by id. If any of them is missing from the layout, binding fails. Unbind sets all five references
 * back to null so the holder no longer keeps them.
 */
package com.elrevio.project.commonpart.chat;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class ChooseJianliAdapter$ViewHolder$$ViewBinder<T extends ChooseJianliAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhiweigroupCheckBox, "field 'zhiweigroupCheckBox'");
    target.zhiweigroupCheckBox = finder.castView(view, R.id.zhiweigroupCheckBox, "field 'zhiweigroupCheckBox'");
    view = finder.findRequiredView(source, R.id.jobtxt, "field 'jobtxt'");
    target.jobtxt = finder.castView(view, R.id.jobtxt, "field 'jobtxt'");
    view = finder.findRequiredView(source, R.id.updatadate, "field 'updatadate'");
    target.updatadate = finder.castView(view, R.id.updatadate, "field 'updatadate'");
    view = finder.findRequiredView(source, R.id.canget, "field 'canget'");
    target.canget = finder.castView(view, R.id.canget, "field 'canget'");
    view = finder.findRequiredView(source, R.id.jianlidetails, "field 'jianlidetails'");
    target.jianlidetails = finder.castView(view, R.id.jianlidetails, "field 'jianlidetails'");
  }

  @Override public void unbind(T target) {
    target.zhiweigroupCheckBox = null;
    target.jobtxt = null;
    target.updatadate = null;
    target.canget = null;
    target.jianlidetails = null;
  }
}
