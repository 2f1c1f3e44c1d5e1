/*
 * Connects each view of an apply-job list row to its matching field in ApplyJobAdapter.ViewHolder,
 * and later releases those links. bind looks up each of the fourteen view ids in the row through
 * the ButterKnife finder, casts the view to the field's declared type and stores it. unbind sets
 * the same fourteen fields back to null. ViewHolder's constructor calls ButterKnife.bind, which
 * reaches this binder, so every field is filled before getView reads it.
 */
package com.elrevio.project.better.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class ApplyJobAdapter$ViewHolder$$ViewBinder<T extends ApplyJobAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when an id is absent from the row, and the quoted string names
        // the field in that error. castView likewise fails on a type mismatch. So a layout that
        // drops or retypes one of these ids fails here, at bind time, instead of leaving a null
        // field for getView to trip over.
        View view;
        view = finder.findRequiredView(source, R.id.jobLogo, "field 'jobLogo'");
        target.jobLogo = finder.castView(view, R.id.jobLogo, "field 'jobLogo'");
        view = finder.findRequiredView(source, R.id.jobtitle, "field 'jobtitle'");
        target.jobtitle = finder.castView(view, R.id.jobtitle, "field 'jobtitle'");
        view = finder.findRequiredView(source, R.id.touditime, "field 'touditime'");
        target.touditime = finder.castView(view, R.id.touditime, "field 'touditime'");
        view = finder.findRequiredView(source, R.id.companyName, "field 'companyName'");
        target.companyName = finder.castView(view, R.id.companyName, "field 'companyName'");
        // The id job_price feeds the field jobPrice; the description string names the field, not
        // the id.
        view = finder.findRequiredView(source, R.id.job_price, "field 'jobPrice'");
        target.jobPrice = finder.castView(view, R.id.job_price, "field 'jobPrice'");
        view = finder.findRequiredView(source, R.id.toudiStatus, "field 'toudiStatus'");
        target.toudiStatus = finder.castView(view, R.id.toudiStatus, "field 'toudiStatus'");
        view = finder.findRequiredView(source, R.id.Trackingstatusimage, "field 'Trackingstatusimage'");
        target.Trackingstatusimage = finder.castView(view, R.id.Trackingstatusimage, "field 'Trackingstatusimage'");
        view = finder.findRequiredView(source, R.id.Trackingstatustxt, "field 'Trackingstatustxt'");
        target.Trackingstatustxt = finder.castView(view, R.id.Trackingstatustxt, "field 'Trackingstatustxt'");
        view = finder.findRequiredView(source, R.id.seestatusimage, "field 'seestatusimage'");
        target.seestatusimage = finder.castView(view, R.id.seestatusimage, "field 'seestatusimage'");
        view = finder.findRequiredView(source, R.id.seestatustxt, "field 'seestatustxt'");
        target.seestatustxt = finder.castView(view, R.id.seestatustxt, "field 'seestatustxt'");
        view = finder.findRequiredView(source, R.id.statustxt, "field 'statustxt'");
        target.statustxt = finder.castView(view, R.id.statustxt, "field 'statustxt'");
        view = finder.findRequiredView(source, R.id.seetime, "field 'seetime'");
        target.seetime = finder.castView(view, R.id.seetime, "field 'seetime'");
        // The id Tracking_resumeslayout feeds TrackingResumeslayout, the section that getView
        // expands and collapses.
        view = finder.findRequiredView(source, R.id.Tracking_resumeslayout, "field 'TrackingResumeslayout'");
        target.TrackingResumeslayout = finder.castView(view, R.id.Tracking_resumeslayout, "field 'TrackingResumeslayout'");
        view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
        target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    }

    @Override
    public void unbind(T target) {
        target.jobLogo = null;
        target.jobtitle = null;
        target.touditime = null;
        target.companyName = null;
        target.jobPrice = null;
        target.toudiStatus = null;
        target.Trackingstatusimage = null;
        target.Trackingstatustxt = null;
        target.seestatusimage = null;
        target.seestatustxt = null;
        target.statustxt = null;
        target.seetime = null;
        target.TrackingResumeslayout = null;
        target.toplayout = null;
    }
}
