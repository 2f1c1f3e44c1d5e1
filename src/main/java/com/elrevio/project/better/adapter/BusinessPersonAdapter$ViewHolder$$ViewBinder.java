/*
 * Wires the six views of a business-contact row to BusinessPersonAdapter.ViewHolder. bind looks up
 * each id through the ButterKnife finder, which fails with the quoted field description when an id
 * is missing, and then casts the view to its field's type. unbind nulls the same six fields. The
 * ViewHolder constructor reaches bind through ButterKnife.bind, so all six fields are set before
 * getView uses them.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class BusinessPersonAdapter$ViewHolder$$ViewBinder<T extends BusinessPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Ids are in snake case and fields in camel case; for example, rv_item_business_person
        // feeds rvItemBusinessPerson and drt_public_type feeds drtPublicType.
        view = finder.findRequiredView(source, R.id.rv_item_business_person, "field 'rvItemBusinessPerson'");
        target.rvItemBusinessPerson = finder.castView(view, R.id.rv_item_business_person, "field 'rvItemBusinessPerson'");
        view = finder.findRequiredView(source, R.id.item_tv_person_name, "field 'itemTvPersonName'");
        target.itemTvPersonName = finder.castView(view, R.id.item_tv_person_name, "field 'itemTvPersonName'");
        view = finder.findRequiredView(source, R.id.item_tv_person_duty, "field 'itemTvPersonDuty'");
        target.itemTvPersonDuty = finder.castView(view, R.id.item_tv_person_duty, "field 'itemTvPersonDuty'");
        view = finder.findRequiredView(source, R.id.item_tv_person_context, "field 'itemTvPersonContext'");
        target.itemTvPersonContext = finder.castView(view, R.id.item_tv_person_context, "field 'itemTvPersonContext'");
        view = finder.findRequiredView(source, R.id.item_tv_date, "field 'itemTvDate'");
        target.itemTvDate = finder.castView(view, R.id.item_tv_date, "field 'itemTvDate'");
        view = finder.findRequiredView(source, R.id.drt_public_type, "field 'drtPublicType'");
        target.drtPublicType = finder.castView(view, R.id.drt_public_type, "field 'drtPublicType'");
    }

    @Override
    public void unbind(T target) {
        target.rvItemBusinessPerson = null;
        target.itemTvPersonName = null;
        target.itemTvPersonDuty = null;
        target.itemTvPersonContext = null;
        target.itemTvDate = null;
        target.drtPublicType = null;
    }
}
