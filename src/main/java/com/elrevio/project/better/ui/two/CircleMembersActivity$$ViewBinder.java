/*
 * Wires CircleMembersActivity's view fields to the views in its content layout and sends two
 * buttons' clicks to its onClick method. bind looks up each view by id in the given source, casts
 * it to the field's declared type and stores it on the target. The layout must therefore already
 * be set when bind runs, as the activity does by calling setContentView before ButterKnife.bind.
 * unbind clears the same fifteen fields, so the activity no longer references its views afterward.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.NoScrollGridView;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

public class CircleMembersActivity$$ViewBinder<T extends CircleMembersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and it must still hold the button when its listener is
    // attached right after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.nscgv_circle_member, "field 'nscgvCircleMember'");
    target.nscgvCircleMember = finder.castView(view, R.id.nscgv_circle_member, "field 'nscgvCircleMember'");
    // viewEmpty is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = view;
    view = finder.findRequiredView(source, R.id.iv_add_data, "field 'ivAddData'");
    target.ivAddData = finder.castView(view, R.id.iv_add_data, "field 'ivAddData'");
    view = finder.findRequiredView(source, R.id.ll_footer_comment, "field 'llFooterComment'");
    target.llFooterComment = finder.castView(view, R.id.ll_footer_comment, "field 'llFooterComment'");
    view = finder.findRequiredView(source, R.id.ll_footer, "field 'llFooter'");
    target.llFooter = finder.castView(view, R.id.ll_footer, "field 'llFooter'");
    view = finder.findRequiredView(source, R.id.sv_circle_members, "field 'svCircleMembers'");
    target.svCircleMembers = finder.castView(view, R.id.sv_circle_members, "field 'svCircleMembers'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    // The refresh button shares the back button's onClick, and the activity tells the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, while the click listeners are left on
    // the views themselves.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.nscgvCircleMember = null;
    target.viewEmpty = null;
    target.ivAddData = null;
    target.llFooterComment = null;
    target.llFooter = null;
    target.svCircleMembers = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
  }
}
