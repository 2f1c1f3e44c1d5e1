/*
 * Connects the views of the card-editing screen to the activity's fields and sends their clicks to
 * its single onClick handler, in the form ButterKnife uses for @Bind and @OnClick. bind looks up
 * each id in the source, casts the view to the field's declared type and stores it on the target.
 * For each of the thirteen ids that also has a click binding, it attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls every field that bind
 * set but leaves the listeners on the views.
 */
package com.elrevio.project.better.ui.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.elrevio.project.commonpart.myview.RoundedImageView;

public class Comment_EditCardActivity$$ViewBinder<T extends Comment_EditCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is an Object so the same steps work whether the finder searches an activity or a view
   * root. Each step finds, casts, then sometimes attaches a listener. The local variable view is
   * reused for every id, so a listener must be attached before the next lookup overwrites it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is missing from the inflated
    // layout, so every id here must exist in the layout the activity sets. The text names the
    // click method too, so a failure points at both bindings.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    // castView checks the found view against the field's declared type (ImageView here) and
    // reports the field name if the layout holds a different widget class.
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
      // listener is still pending, so a fast double tap on back or save runs onClick once. doClick
      // is the hook it calls for clicks it lets through.
      @Override
      public void doClick(View p0) {
        // Every listener passes the raw view to the same onClick, which tells the controls apart
        // by view.getId().
        target.onClick(p0);
      }
    });
    // The title text, the value TextViews, the tag text and the avatar image get no listener; only
    // the rows around them react to taps.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.full_name, "field 'fullName'");
    target.fullName = finder.castView(view, R.id.full_name, "field 'fullName'");
    view = finder.findRequiredView(source, R.id.l_full_name, "field 'lFullName' and method 'onClick'");
    target.lFullName = finder.castView(view, R.id.l_full_name, "field 'lFullName'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.l_tag, "field 'lTag' and method 'onClick'");
    target.lTag = finder.castView(view, R.id.l_tag, "field 'lTag'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tvTag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.hobby, "field 'hobby'");
    target.hobby = finder.castView(view, R.id.hobby, "field 'hobby'");
    view = finder.findRequiredView(source, R.id.l_hobby, "field 'lHobby' and method 'onClick'");
    target.lHobby = finder.castView(view, R.id.l_hobby, "field 'lHobby'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl'");
    target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
    view = finder.findRequiredView(source, R.id.l_add_head, "field 'lAddHead' and method 'onClick'");
    target.lAddHead = finder.castView(view, R.id.l_add_head, "field 'lAddHead'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalized_signature, "field 'personalizedSignature'");
    target.personalizedSignature = finder.castView(view, R.id.personalized_signature, "field 'personalizedSignature'");
    view = finder.findRequiredView(source, R.id.l_personalized_signature, "field 'lPersonalizedSignature' and method 'onClick'");
    target.lPersonalizedSignature = finder.castView(view, R.id.l_personalized_signature, "field 'lPersonalizedSignature'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.industry, "field 'industry'");
    target.industry = finder.castView(view, R.id.industry, "field 'industry'");
    view = finder.findRequiredView(source, R.id.l_industry, "field 'lIndustry' and method 'onClick'");
    target.lIndustry = finder.castView(view, R.id.l_industry, "field 'lIndustry'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.l_company_name, "field 'lCompanyName' and method 'onClick'");
    target.lCompanyName = finder.castView(view, R.id.l_company_name, "field 'lCompanyName'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.job_position, "field 'jobPosition'");
    target.jobPosition = finder.castView(view, R.id.job_position, "field 'jobPosition'");
    view = finder.findRequiredView(source, R.id.l_job_position, "field 'lJobPosition' and method 'onClick'");
    target.lJobPosition = finder.castView(view, R.id.l_job_position, "field 'lJobPosition'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lAlbum has no value view of its own; a tap on the row opens the album screen.
    view = finder.findRequiredView(source, R.id.l_album, "field 'lAlbum' and method 'onClick'");
    target.lAlbum = finder.castView(view, R.id.l_album, "field 'lAlbum'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two gender TextViews work as a pair of toggles; both feed onClick, which sets the gender
    // code and repaints both buttons.
    view = finder.findRequiredView(source, R.id.myinformation_man, "field 'myinformationMan' and method 'onClick'");
    target.myinformationMan = finder.castView(view, R.id.myinformation_man, "field 'myinformationMan'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myinformation_women, "field 'myinformationWomen' and method 'onClick'");
    target.myinformationWomen = finder.castView(view, R.id.myinformation_women, "field 'myinformationWomen'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid, its label and its container get no click binding here. The activity wires the
    // grid's item clicks with an OnItemClickListener and resets the weights of tPhoto and lPhoto
    // each time the album list loads.
    view = finder.findRequiredView(source, R.id.photogridView, "field 'photogridView'");
    target.photogridView = finder.castView(view, R.id.photogridView, "field 'photogridView'");
    view = finder.findRequiredView(source, R.id.tPhoto, "field 'tPhoto'");
    target.tPhoto = finder.castView(view, R.id.tPhoto, "field 'tPhoto'");
    view = finder.findRequiredView(source, R.id.lPhoto, "field 'lPhoto'");
    target.lPhoto = finder.castView(view, R.id.lPhoto, "field 'lPhoto'");
  }

  /**
   * Nulls the 25 view references so the activity no longer points at the view tree. Any later call
   * through these fields hits null, and the click listeners from bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.fullName = null;
    target.lFullName = null;
    target.lTag = null;
    target.tvTag = null;
    target.hobby = null;
    target.lHobby = null;
    target.imgUrl = null;
    target.lAddHead = null;
    target.personalizedSignature = null;
    target.lPersonalizedSignature = null;
    target.industry = null;
    target.lIndustry = null;
    target.companyName = null;
    target.lCompanyName = null;
    target.jobPosition = null;
    target.lJobPosition = null;
    target.lAlbum = null;
    target.myinformationMan = null;
    target.myinformationWomen = null;
    target.photogridView = null;
    target.tPhoto = null;
    target.lPhoto = null;
  }
}
