/*
 * Binds the four text views of an order row (name, amount, status and date) into
 * OrderAdapter.ViewHolder. bind finds each view in source by id and casts it to TextView, and
 * unbind nulls all four fields. The ids and field names must stay in line with the holder's @Bind
 * annotations.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error naming the field when the row layout lacks this id.
        view = (View) finder.findRequiredView(source, R.id.OrderName, "field 'OrderName'");
        target.OrderName = (TextView) finder.castView(view, R.id.OrderName, "field 'OrderName'");
        view = (View) finder.findRequiredView(source, R.id.OrderMoney, "field 'OrderMoney'");
        target.OrderMoney = (TextView) finder.castView(view, R.id.OrderMoney, "field 'OrderMoney'");
        view = (View) finder.findRequiredView(source, R.id.ordertype, "field 'ordertype'");
        target.ordertype = (TextView) finder.castView(view, R.id.ordertype, "field 'ordertype'");
        view = (View) finder.findRequiredView(source, R.id.OrderDate, "field 'OrderDate'");
        target.OrderDate = (TextView) finder.castView(view, R.id.OrderDate, "field 'OrderDate'");
    }

    @Override
    public void unbind(T target) {
        // Drops the holder's view references once the binding is released.
        target.OrderName = null;
        target.OrderMoney = null;
        target.ordertype = null;
        target.OrderDate = null;
    }
}
