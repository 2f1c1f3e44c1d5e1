/*
 * Connects the activity's layout views to its fields and click handling, and releases them again.
 * bind looks up each required view by id in the source and casts it to the type of its field. For
 * the four clickable views it also attaches a debouncing listener that forwards to the activity's
 * single onClick, which then tells them apart by view id. unbind nulls every field that bind
 * assigned, so the activity stops holding view references after teardown.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundTextView;

/**
 * The bound T lets the same binder fill the fields of this activity or of any subclass of it,
 * because it writes to the fields directly through target.
 */
public class CareerMemberAcitvity$$ViewBinder<T extends CareerMemberAcitvity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each view is found, cast into its field and, where
    // needed, given a listener before the next lookup overwrites the local.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message, so a renamed layout id fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // ButterKnife's debouncing listener swallows a second click that arrives before the first one
    // has been dispatched, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which switches on the id of the clicked view,
        // so adding a clickable view here needs a matching case there.
        target.onClick(p0);
      }
    });
    // The title text only gets a field and no listener, because its description names no method.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.riv_person_logo, "field 'rivPersonLogo'");
    target.rivPersonLogo = finder.castView(view, R.id.riv_person_logo, "field 'rivPersonLogo'");
    view = finder.findRequiredView(source, R.id.tv_person_name_vip, "field 'tvPersonNameVip'");
    target.tvPersonNameVip = finder.castView(view, R.id.tv_person_name_vip, "field 'tvPersonNameVip'");
    view = finder.findRequiredView(source, R.id.tv_vip_during, "field 'tvVipDuring'");
    target.tvVipDuring = finder.castView(view, R.id.tv_vip_during, "field 'tvVipDuring'");
    // The renew and upgrade buttons both take the click path; onClick sets the renew or upgrade
    // type before it opens the selection dialog.
    view = finder.findRequiredView(source, R.id.rtv_vip_coast, "field 'rtvVipCoast' and method 'onClick'");
    target.rtvVipCoast = finder.castView(view, R.id.rtv_vip_coast, "field 'rtvVipCoast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_up_vip, "field 'rtvUpVip' and method 'onClick'");
    target.rtvUpVip = finder.castView(view, R.id.rtv_up_vip, "field 'rtvUpVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tag_one, "field 'tvTagOne'");
    target.tvTagOne = finder.castView(view, R.id.tv_tag_one, "field 'tvTagOne'");
    view = finder.findRequiredView(source, R.id.tv_tag_one_context, "field 'tvTagOneContext'");
    target.tvTagOneContext = finder.castView(view, R.id.tv_tag_one_context, "field 'tvTagOneContext'");
    view = finder.findRequiredView(source, R.id.tv_tag_two, "field 'tvTagTwo'");
    target.tvTagTwo = finder.castView(view, R.id.tv_tag_two, "field 'tvTagTwo'");
    view = finder.findRequiredView(source, R.id.tv_tag_two_context, "field 'tvTagTwoContext'");
    target.tvTagTwoContext = finder.castView(view, R.id.tv_tag_two_context, "field 'tvTagTwoContext'");
    view = finder.findRequiredView(source, R.id.tv_tag_three, "field 'tvTagThree'");
    target.tvTagThree = finder.castView(view, R.id.tv_tag_three, "field 'tvTagThree'");
    view = finder.findRequiredView(source, R.id.tv_tag_three_context, "field 'tvTagThreeContext'");
    target.tvTagThreeContext = finder.castView(view, R.id.tv_tag_three_context, "field 'tvTagThreeContext'");
    view = finder.findRequiredView(source, R.id.rl_vip_context, "field 'rlVipContext'");
    target.rlVipContext = finder.castView(view, R.id.rl_vip_context, "field 'rlVipContext'");
    // This lookup has no castView call because the field is declared as a plain View, so the found
    // view is assigned as it is.
    view = finder.findRequiredView(source, R.id.dotted_line_gray, "field 'dottedLineGray'");
    target.dottedLineGray = view;
    view = finder.findRequiredView(source, R.id.iv_vip_logo, "field 'ivVipLogo'");
    target.ivVipLogo = finder.castView(view, R.id.iv_vip_logo, "field 'ivVipLogo'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here in the same order; a field added to bind needs a
    // matching null here too.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.rivPersonLogo = null;
    target.tvPersonNameVip = null;
    target.tvVipDuring = null;
    target.rtvVipCoast = null;
    target.rtvUpVip = null;
    target.tvTagOne = null;
    target.tvTagOneContext = null;
    target.tvTagTwo = null;
    target.tvTagTwoContext = null;
    target.tvTagThree = null;
    target.tvTagThreeContext = null;
    target.rlVipContext = null;
    target.dottedLineGray = null;
    target.ivVipLogo = null;
  }
}
