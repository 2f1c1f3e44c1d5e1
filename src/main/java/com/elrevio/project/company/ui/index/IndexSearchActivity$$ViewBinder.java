/*
 * Wires the views of IndexSearchActivity's search form into the activity's fields and routes their
 * clicks back to it. bind looks up each required view by id, casts it into the matching field, and
 * for clickable views installs a debouncing listener that forwards to the activity's single
 * onClick(View), which then branches on the view id. unbind is the counterpart: it clears every
 * field that bind set, so bind must run before the fields are used, and unbind ends that use.
 */
package com.elrevio.project.company.ui.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class IndexSearchActivity$$ViewBinder<T extends IndexSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids makes
   * ButterKnife throw while binding, with the quoted field and method description in its message,
   * instead of leaving a null field. The order of lookups has no effect on the result, because
   * each view is read and stored on its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the eight clickable "l_" rows is bound as a field and also given a click listener.
    // Their plain TextView counterparts, such as job_title, are bound further down without a
    // listener.
    view = finder.findRequiredView(source, R.id.l_job_title, "field 'l_job_title' and method 'onClick'");
    target.l_job_title = finder.castView(view, R.id.l_job_title, "field 'l_job_title'");
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap on a row
    // opens its picker once. Every listener here forwards to the same target.onClick, so adding a
    // clickable view means adding its id to the switch in the activity's onClick as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_industry_where, "field 'l_industry_where' and method 'onClick'");
    target.l_industry_where = finder.castView(view, R.id.l_industry_where, "field 'l_industry_where'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_update_date, "field 'l_update_date' and method 'onClick'");
    target.l_update_date = finder.castView(view, R.id.l_update_date, "field 'l_update_date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_working_life, "field 'l_working_life' and method 'onClick'");
    target.l_working_life = finder.castView(view, R.id.l_working_life, "field 'l_working_life'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_education_requirements, "field 'l_education_requirements' and method 'onClick'");
    target.l_education_requirements = finder.castView(view, R.id.l_education_requirements, "field 'l_education_requirements'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_current_residence, "field 'l_current_residence' and method 'onClick'");
    target.l_current_residence = finder.castView(view, R.id.l_current_residence, "field 'l_current_residence'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_expected_working_area, "field 'l_expected_working_area' and method 'onClick'");
    target.l_expected_working_area = finder.castView(view, R.id.l_expected_working_area, "field 'l_expected_working_area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_expected_salary, "field 'l_expected_salary' and method 'onClick'");
    target.l_expected_salary = finder.castView(view, R.id.l_expected_salary, "field 'l_expected_salary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two age fields are text inputs only. They get no click handler, and the activity reads
    // them only when the search button is pressed.
    view = finder.findRequiredView(source, R.id.start_age, "field 'start_age'");
    target.start_age = finder.castView(view, R.id.start_age, "field 'start_age'");
    view = finder.findRequiredView(source, R.id.end_age, "field 'end_age'");
    target.end_age = finder.castView(view, R.id.end_age, "field 'end_age'");
    // unlimited, man and woman each get their own listener. The activity maps them to sex codes 3,
    // 1 and 2 on its criteria entity.
    view = finder.findRequiredView(source, R.id.unlimited, "field 'unlimited' and method 'onClick'");
    target.unlimited = finder.castView(view, R.id.unlimited, "field 'unlimited'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.man, "field 'man' and method 'onClick'");
    target.man = finder.castView(view, R.id.man, "field 'man'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.woman, "field 'woman' and method 'onClick'");
    target.woman = finder.castView(view, R.id.woman, "field 'woman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'comment_freament_back' and method 'onClick'");
    target.comment_freament_back = finder.castView(view, R.id.comment_freament_back, "field 'comment_freament_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.firstearch, "field 'firstearch' and method 'onClick'");
    target.firstearch = finder.castView(view, R.id.firstearch, "field 'firstearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLeftOne is bound only so that the activity can hide it in init. It has no listener.
    view = finder.findRequiredView(source, R.id.tvLeftOne, "field 'tvLeftOne'");
    target.tvLeftOne = finder.castView(view, R.id.tvLeftOne, "field 'tvLeftOne'");
    view = finder.findRequiredView(source, R.id.etsearch, "field 'etsearch'");
    target.etsearch = finder.castView(view, R.id.etsearch, "field 'etsearch'");
    // Here the view id (iv_setting) and the field name (ivSetting) differ, so a rename on either
    // side must keep this pairing in step.
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    view = finder.findRequiredView(source, R.id.tRight, "field 'tRight' and method 'onClick'");
    target.tRight = finder.castView(view, R.id.tRight, "field 'tRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These TextViews show the labels that come back from the picker screens. The activity writes
    // to them in onActivityResult and blanks them in clear.
    view = finder.findRequiredView(source, R.id.industry_where, "field 'industry_where'");
    target.industry_where = finder.castView(view, R.id.industry_where, "field 'industry_where'");
    view = finder.findRequiredView(source, R.id.job_title, "field 'job_title'");
    target.job_title = finder.castView(view, R.id.job_title, "field 'job_title'");
    view = finder.findRequiredView(source, R.id.update_date, "field 'update_date'");
    target.update_date = finder.castView(view, R.id.update_date, "field 'update_date'");
    view = finder.findRequiredView(source, R.id.working_life, "field 'working_life'");
    target.working_life = finder.castView(view, R.id.working_life, "field 'working_life'");
    view = finder.findRequiredView(source, R.id.education_requirements, "field 'education_requirements'");
    target.education_requirements = finder.castView(view, R.id.education_requirements, "field 'education_requirements'");
    view = finder.findRequiredView(source, R.id.current_residence, "field 'current_residence'");
    target.current_residence = finder.castView(view, R.id.current_residence, "field 'current_residence'");
    view = finder.findRequiredView(source, R.id.expected_working_area, "field 'expected_working_area'");
    target.expected_working_area = finder.castView(view, R.id.expected_working_area, "field 'expected_working_area'");
    view = finder.findRequiredView(source, R.id.expected_salary, "field 'expected_salary'");
    target.expected_salary = finder.castView(view, R.id.expected_salary, "field 'expected_salary'");
  }

  /**
   * Nulls every field bind assigned, which is 27 in all, so the activity holds no view references
   * once unbound. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.l_job_title = null;
    target.l_industry_where = null;
    target.l_update_date = null;
    target.l_working_life = null;
    target.l_education_requirements = null;
    target.l_current_residence = null;
    target.l_expected_working_area = null;
    target.l_expected_salary = null;
    target.start_age = null;
    target.end_age = null;
    target.unlimited = null;
    target.man = null;
    target.woman = null;
    target.comment_freament_back = null;
    target.firstearch = null;
    target.tvLeftOne = null;
    target.etsearch = null;
    target.ivSetting = null;
    target.tRight = null;
    target.industry_where = null;
    target.job_title = null;
    target.update_date = null;
    target.working_life = null;
    target.education_requirements = null;
    target.current_residence = null;
    target.expected_working_area = null;
    target.expected_salary = null;
  }
}
