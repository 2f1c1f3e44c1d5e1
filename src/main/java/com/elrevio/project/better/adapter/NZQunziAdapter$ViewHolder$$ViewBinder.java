/*
 * Connects a NZQunziAdapter.ViewHolder to the five views of one circle list row. bind looks up
 * each view by its resource id in source, casts it to the declared type and stores it in the
 * matching holder field. unbind sets the same five fields back to null. NZQunziAdapter.ViewHolder
 * reaches this class through ButterKnife.bind, so the ids and field types here must stay in step
 * with the holder's @Bind annotations and the row layout.
 */
package com.elrevio.project.better.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundTextView;

public class NZQunziAdapter$ViewHolder$$ViewBinder<T extends NZQunziAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is absent from source, findRequiredView fails with an error that uses this
        // description string to name the field. A layout without this view therefore breaks at
        // bind time instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.iv_item_circle, "field 'ivItemCircle'");
        target.ivItemCircle = (RoundedImageView) finder.castView(view, R.id.iv_item_circle, "field 'ivItemCircle'");
        view = (View) finder.findRequiredView(source, R.id.item_circle_title, "field 'itemCircleTitle'");
        target.itemCircleTitle = (TextView) finder.castView(view, R.id.item_circle_title, "field 'itemCircleTitle'");
        view = (View) finder.findRequiredView(source, R.id.item_circle_appley, "field 'itemCircleAppley'");
        target.itemCircleAppley = (RoundTextView) finder.castView(view, R.id.item_circle_appley, "field 'itemCircleAppley'");
        view = (View) finder.findRequiredView(source, R.id.item_circle_xontent, "field 'itemCircleXontent'");
        target.itemCircleXontent = (TextView) finder.castView(view, R.id.item_circle_xontent, "field 'itemCircleXontent'");
        view = (View) finder.findRequiredView(source, R.id.item_circle_zhiwei, "field 'itemCircleZhiwei'");
        target.itemCircleZhiwei = (TextView) finder.castView(view, R.id.item_circle_zhiwei, "field 'itemCircleZhiwei'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references stops a released holder from pointing at its row views.
        target.ivItemCircle = null;
        target.itemCircleTitle = null;
        target.itemCircleAppley = null;
        target.itemCircleXontent = null;
        target.itemCircleZhiwei = null;
    }
}
