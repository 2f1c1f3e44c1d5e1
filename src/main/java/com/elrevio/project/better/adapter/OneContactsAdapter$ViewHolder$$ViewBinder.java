/*
 * Binds OneContactsAdapter.ViewHolder to the five views of a contact row: avatar, name, detail
 * line, invitation button and a second label. bind finds each view in source by id, casts it to
 * the field's type and stores it, and unbind clears those five fields. The ids must match both the
 * holder's @Bind annotations and item_one_contact.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class OneContactsAdapter$ViewHolder$$ViewBinder<T extends OneContactsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with a message naming ivOneItem rather than
        // returning null.
        view = (View) finder.findRequiredView(source, R.id.iv_one_item, "field 'ivOneItem'");
        target.ivOneItem = (RoundedImageView) finder.castView(view, R.id.iv_one_item, "field 'ivOneItem'");
        view = (View) finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
        target.tvContactName = (TextView) finder.castView(view, R.id.tv_contact_name, "field 'tvContactName'");
        view = (View) finder.findRequiredView(source, R.id.tv_contact_context, "field 'tvContactContext'");
        target.tvContactContext = (TextView) finder.castView(view, R.id.tv_contact_context, "field 'tvContactContext'");
        view = (View) finder.findRequiredView(source, R.id.tv_item_invitation, "field 'tvItemInvitation'");
        target.tvItemInvitation = (TextView) finder.castView(view, R.id.tv_item_invitation, "field 'tvItemInvitation'");
        view = (View) finder.findRequiredView(source, R.id.tv_item_invite, "field 'tvItemInvite'");
        target.tvItemInvite = (TextView) finder.castView(view, R.id.tv_item_invite, "field 'tvItemInvite'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder's fields are null, so the holder cannot display a row again
        // until it is bound anew.
        target.ivOneItem = null;
        target.tvContactName = null;
        target.tvContactContext = null;
        target.tvItemInvitation = null;
        target.tvItemInvite = null;
    }
}
