/*
 * Connects the member-list activity's layout views to its fields and routes three of them to its
 * click handler. bind looks up each view by resource id in source through the Finder, casts it to
 * the field's declared type and assigns it on the target. The back arrow, the no-data button and
 * the member row also get a listener that forwards to target.onClick, where a switch on the view
 * id tells them apart. unbind clears the same twelve fields. bind needs the layout already set on
 * source so that every id can be found.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.MyGridView;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

public class CircleMembersNewActivity$$ViewBinder<T extends com.elrevio.project.better.ui.two.CircleMembersNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field and method from the description
    // string when the id is absent from the layout, so a missing view stops binding instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = (ImageView) finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = (TextView) finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = (TextView) finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view = finder.findRequiredView(source, R.id.nscgv_circle_member, "field 'nscgvCircleMember'");
    target.nscgvCircleMember = (MyGridView) finder.castView(view, R.id.nscgv_circle_member, "field 'nscgvCircleMember'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = (LoadingView) finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = (RelativeLayout) finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = (ImageView) finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = (TextView) finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    // This button and the member row share the back arrow's onClick; onClick switches on the
    // view's id, so each id needs a case there to have any effect.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = (RoundTextView) finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = (LinearLayout) finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.ll_circle_member, "field 'llCircleMember' and method 'onClick'");
    target.llCircleMember = (LinearLayout) finder.castView(view, R.id.ll_circle_member, "field 'llCircleMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.circle_member_num, "field 'circleMemberNum'");
    target.circleMemberNum = (TextView) finder.castView(view, R.id.circle_member_num, "field 'circleMemberNum'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the click listeners set in
    // bind stay attached to the views themselves.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.nscgvCircleMember = null;
    target.loadView = null;
    target.commentLoadingview = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.llCircleMember = null;
    target.circleMemberNum = null;
  }
}
