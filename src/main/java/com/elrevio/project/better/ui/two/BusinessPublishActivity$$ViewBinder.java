/*
 * Connects the business publish screen's layout to its activity. bind looks up each view by id
 * inside source, casts it to the type of the matching field on target and stores it there. For the
 * rows the activity reacts to, bind also attaches a click listener that forwards to
 * target.onClick, where the activity branches on the view id. unbind clears every field that bind
 * set, so the activity no longer holds its views. The activity runs bind through ButterKnife.bind
 * right after setContentView, so the fields are only usable after that call.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundTextView;

public class BusinessPublishActivity$$ViewBinder<T extends BusinessPublishActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Fills the fields in a fixed sequence. Any id that cannot be found in source stops binding with
   * an error carrying the description string, so the layout must contain every listed view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and, where one exists, the click method, so a failed
    // lookup or cast reports which member it was for.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The back arrow, like every other clickable row here, uses ButterKnife's
    // DebouncingOnClickListener, which drops a repeated tap that arrives before the previous one
    // has been let through, then passes the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and right-hand labels only display text, so they get no listener.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.tv_publish_context, "field 'tvPublishContext'");
    target.tvPublishContext = finder.castView(view, R.id.tv_publish_context, "field 'tvPublishContext'");
    // The publish type row opens the type picker from onClick.
    view = finder.findRequiredView(source, R.id.ll_publish_business, "field 'llPublishBusiness' and method 'onClick'");
    target.llPublishBusiness = finder.castView(view, R.id.ll_publish_business, "field 'llPublishBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The picture grid is only stored here; its item taps are wired later by the activity in
    // setListeners.
    view = finder.findRequiredView(source, R.id.nscgv_publish_phone, "field 'nscgvPublishPhone'");
    target.nscgvPublishPhone = finder.castView(view, R.id.nscgv_publish_phone, "field 'nscgvPublishPhone'");
    // The submit button's click leads to validation and the publish request in the activity.
    view = finder.findRequiredView(source, R.id.rtv_submit_publish, "field 'rtvSubmitPublish' and method 'onClick'");
    target.rtvSubmitPublish = finder.castView(view, R.id.rtv_submit_publish, "field 'rtvSubmitPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content input and the head image view are read and set directly by the activity, so no
    // listener is attached.
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl'");
    target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
    // The add-head and full-name rows, like the other rows that follow with listeners, share the
    // single onClick handler on the target.
    view = finder.findRequiredView(source, R.id.l_add_head, "field 'lAddHead' and method 'onClick'");
    target.lAddHead = finder.castView(view, R.id.l_add_head, "field 'lAddHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.entry_name, "field 'entryName'");
    target.entryName = finder.castView(view, R.id.entry_name, "field 'entryName'");
    view = finder.findRequiredView(source, R.id.l_full_name, "field 'lFullName' and method 'onClick'");
    target.lFullName = finder.castView(view, R.id.l_full_name, "field 'lFullName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_information, "field 'contactInformation'");
    target.contactInformation = finder.castView(view, R.id.contact_information, "field 'contactInformation'");
    view = finder.findRequiredView(source, R.id.l_contact_information, "field 'lContactInformation' and method 'onClick'");
    target.lContactInformation = finder.castView(view, R.id.l_contact_information, "field 'lContactInformation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lji groups the project rows that the activity shows or hides as a whole depending on the
    // publish type.
    view = finder.findRequiredView(source, R.id.lji, "field 'lji'");
    target.lji = finder.castView(view, R.id.lji, "field 'lji'");
    view = finder.findRequiredView(source, R.id.show_pictures, "field 'showPictures'");
    target.showPictures = finder.castView(view, R.id.show_pictures, "field 'showPictures'");
    view = finder.findRequiredView(source, R.id.l_show_pictures, "field 'lShowPictures' and method 'onClick'");
    target.lShowPictures = finder.castView(view, R.id.l_show_pictures, "field 'lShowPictures'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The v views are stored as plain View with no cast, because their fields are declared as
    // View; the activity only toggles their visibility.
    view = finder.findRequiredView(source, R.id.v_show_pictures, "field 'vShowPictures'");
    target.vShowPictures = view;
    view = finder.findRequiredView(source, R.id.t_industry, "field 'tIndustry'");
    target.tIndustry = finder.castView(view, R.id.t_industry, "field 'tIndustry'");
    view = finder.findRequiredView(source, R.id.l_industry, "field 'lIndustry' and method 'onClick'");
    target.lIndustry = finder.castView(view, R.id.l_industry, "field 'lIndustry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_industry, "field 'vIndustry'");
    target.vIndustry = view;
    view = finder.findRequiredView(source, R.id.t_company_name, "field 'tCompanyName'");
    target.tCompanyName = finder.castView(view, R.id.t_company_name, "field 'tCompanyName'");
    view = finder.findRequiredView(source, R.id.l_company_name, "field 'lCompanyName' and method 'onClick'");
    target.lCompanyName = finder.castView(view, R.id.l_company_name, "field 'lCompanyName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_company_name, "field 'vCompanyName'");
    target.vCompanyName = view;
    view = finder.findRequiredView(source, R.id.t_job_position, "field 'tJobPosition'");
    target.tJobPosition = finder.castView(view, R.id.t_job_position, "field 'tJobPosition'");
    view = finder.findRequiredView(source, R.id.l_job_position, "field 'lJobPosition' and method 'onClick'");
    target.lJobPosition = finder.castView(view, R.id.l_job_position, "field 'lJobPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_job_position, "field 'vJobPosition'");
    target.vJobPosition = view;
    // vEmail is looked up before tEmail; each lookup is independent, so the order has no effect on
    // the result.
    view = finder.findRequiredView(source, R.id.v_email, "field 'vEmail'");
    target.vEmail = view;
    view = finder.findRequiredView(source, R.id.t_email, "field 'tEmail'");
    target.tEmail = finder.castView(view, R.id.t_email, "field 'tEmail'");
    view = finder.findRequiredView(source, R.id.l_email, "field 'lEmail' and method 'onClick'");
    target.lEmail = finder.castView(view, R.id.l_email, "field 'lEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each field bound above back to null; the listeners attached to the views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvPublishContext = null;
    target.llPublishBusiness = null;
    target.nscgvPublishPhone = null;
    target.rtvSubmitPublish = null;
    target.etContent = null;
    target.imgUrl = null;
    target.lAddHead = null;
    target.entryName = null;
    target.lFullName = null;
    target.contactInformation = null;
    target.lContactInformation = null;
    target.lji = null;
    target.showPictures = null;
    target.lShowPictures = null;
    target.vShowPictures = null;
    target.tIndustry = null;
    target.lIndustry = null;
    target.vIndustry = null;
    target.tCompanyName = null;
    target.lCompanyName = null;
    target.vCompanyName = null;
    target.tJobPosition = null;
    target.lJobPosition = null;
    target.vJobPosition = null;
    target.vEmail = null;
    target.tEmail = null;
    target.lEmail = null;
  }
}
