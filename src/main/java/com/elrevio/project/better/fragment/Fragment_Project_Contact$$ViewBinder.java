/*
 * Fills the five contact text fields of Fragment_Project_Contact with views looked up by id in the
 * source, and clears them again on unbind. ButterKnife runs bind when the fragment binds its
 * inflated layout and unbind when it unbinds, so each field bound here needs a matching reset
 * below.
 */
package com.elrevio.project.better.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class Fragment_Project_Contact$$ViewBinder<T extends Fragment_Project_Contact> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout; the quoted string names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.tv_person_company, "field 'tvPersonCompany'");
    target.tvPersonCompany = finder.castView(view, R.id.tv_person_company, "field 'tvPersonCompany'");
    view = finder.findRequiredView(source, R.id.tv_person_industry, "field 'tvPersonIndustry'");
    target.tvPersonIndustry = finder.castView(view, R.id.tv_person_industry, "field 'tvPersonIndustry'");
    view = finder.findRequiredView(source, R.id.tv_person_duty, "field 'tvPersonDuty'");
    target.tvPersonDuty = finder.castView(view, R.id.tv_person_duty, "field 'tvPersonDuty'");
    view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'tvPersonPhone'");
    target.tvPersonPhone = finder.castView(view, R.id.tv_person_phone, "field 'tvPersonPhone'");
    view = finder.findRequiredView(source, R.id.tv_person_email, "field 'tvPersonEmail'");
    target.tvPersonEmail = finder.castView(view, R.id.tv_person_email, "field 'tvPersonEmail'");
  }

  /**
   * Nulling each field keeps the fragment from holding views after its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.tvPersonCompany = null;
    target.tvPersonIndustry = null;
    target.tvPersonDuty = null;
    target.tvPersonPhone = null;
    target.tvPersonEmail = null;
  }
}
