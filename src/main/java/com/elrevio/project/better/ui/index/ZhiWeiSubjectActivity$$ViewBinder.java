/*
 * Binds the views of ZhiWeiSubjectActivity's layout to the activity's fields and routes three of
 * them to its onClick method. bind looks up each view by resource id in source, casts it to the
 * field's declared type and stores it on the target. unbind later sets the same fields back to
 * null. The binder writes the activity's package-private fields directly, so it must stay in the
 * same package, and bind must run before any code reads those fields.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.CustomExpandableListView;
import com.elrevio.project.commonpart.myview.NoScrollGridView;

/**
 * The type parameter lets one binder serve ZhiWeiSubjectActivity or any subclass of it, because
 * every field it touches is declared on that class.
 */
public class ZhiWeiSubjectActivity$$ViewBinder<T extends ZhiWeiSubjectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of the twenty-eight ids
   * makes bind fail with an error naming the field from the description string, rather than
   * leaving a null field. Lookups run top to bottom, so the first missing id is the one reported.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view feeds both. The
    // string only appears in the error message when the view is absent.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The listener hands the clicked view to target.onClick, which switches on its id. The
    // debouncing base class ignores clicks that arrive before the re-enable it posts to the main
    // thread has run, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    // Like the back image, this title text is both stored and routed to onClick, where it ends the
    // activity with the chosen results.
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chooseNum, "field 'chooseNum'");
    target.chooseNum = finder.castView(view, R.id.chooseNum, "field 'chooseNum'");
    // The arrow image is clickable and toggles whether the grid bound next is shown.
    view = finder.findRequiredView(source, R.id.showzhiweigridview, "field 'showzhiweigridview' and method 'onClick'");
    target.showzhiweigridview = finder.castView(view, R.id.showzhiweigridview, "field 'showzhiweigridview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhiweigridView, "field 'zhiweigridView'");
    target.zhiweigridView = finder.castView(view, R.id.zhiweigridView, "field 'zhiweigridView'");
    // From here the views come in pairs, a heading text TVn followed by the list
    // zhiweiexpandableListViewn, eleven pairs in all. The activity fills heading n from index n-1
    // of its job list.
    view = finder.findRequiredView(source, R.id.TV1, "field 'TV1'");
    target.TV1 = finder.castView(view, R.id.TV1, "field 'TV1'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView1, "field 'zhiweiexpandableListView1'");
    target.zhiweiexpandableListView1 = finder.castView(view, R.id.zhiweiexpandableListView1, "field 'zhiweiexpandableListView1'");
    view = finder.findRequiredView(source, R.id.TV2, "field 'TV2'");
    target.TV2 = finder.castView(view, R.id.TV2, "field 'TV2'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView2, "field 'zhiweiexpandableListView2'");
    target.zhiweiexpandableListView2 = finder.castView(view, R.id.zhiweiexpandableListView2, "field 'zhiweiexpandableListView2'");
    view = finder.findRequiredView(source, R.id.TV3, "field 'TV3'");
    target.TV3 = finder.castView(view, R.id.TV3, "field 'TV3'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView3, "field 'zhiweiexpandableListView3'");
    target.zhiweiexpandableListView3 = finder.castView(view, R.id.zhiweiexpandableListView3, "field 'zhiweiexpandableListView3'");
    view = finder.findRequiredView(source, R.id.TV4, "field 'TV4'");
    target.TV4 = finder.castView(view, R.id.TV4, "field 'TV4'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView4, "field 'zhiweiexpandableListView4'");
    target.zhiweiexpandableListView4 = finder.castView(view, R.id.zhiweiexpandableListView4, "field 'zhiweiexpandableListView4'");
    view = finder.findRequiredView(source, R.id.TV5, "field 'TV5'");
    target.TV5 = finder.castView(view, R.id.TV5, "field 'TV5'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView5, "field 'zhiweiexpandableListView5'");
    target.zhiweiexpandableListView5 = finder.castView(view, R.id.zhiweiexpandableListView5, "field 'zhiweiexpandableListView5'");
    view = finder.findRequiredView(source, R.id.TV6, "field 'TV6'");
    target.TV6 = finder.castView(view, R.id.TV6, "field 'TV6'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView6, "field 'zhiweiexpandableListView6'");
    target.zhiweiexpandableListView6 = finder.castView(view, R.id.zhiweiexpandableListView6, "field 'zhiweiexpandableListView6'");
    view = finder.findRequiredView(source, R.id.TV7, "field 'TV7'");
    target.TV7 = finder.castView(view, R.id.TV7, "field 'TV7'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView7, "field 'zhiweiexpandableListView7'");
    target.zhiweiexpandableListView7 = finder.castView(view, R.id.zhiweiexpandableListView7, "field 'zhiweiexpandableListView7'");
    view = finder.findRequiredView(source, R.id.TV8, "field 'TV8'");
    target.TV8 = finder.castView(view, R.id.TV8, "field 'TV8'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView8, "field 'zhiweiexpandableListView8'");
    target.zhiweiexpandableListView8 = finder.castView(view, R.id.zhiweiexpandableListView8, "field 'zhiweiexpandableListView8'");
    view = finder.findRequiredView(source, R.id.TV9, "field 'TV9'");
    target.TV9 = finder.castView(view, R.id.TV9, "field 'TV9'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView9, "field 'zhiweiexpandableListView9'");
    target.zhiweiexpandableListView9 = finder.castView(view, R.id.zhiweiexpandableListView9, "field 'zhiweiexpandableListView9'");
    view = finder.findRequiredView(source, R.id.TV10, "field 'TV10'");
    target.TV10 = finder.castView(view, R.id.TV10, "field 'TV10'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView10, "field 'zhiweiexpandableListView10'");
    target.zhiweiexpandableListView10 = finder.castView(view, R.id.zhiweiexpandableListView10, "field 'zhiweiexpandableListView10'");
    view = finder.findRequiredView(source, R.id.TV11, "field 'TV11'");
    target.TV11 = finder.castView(view, R.id.TV11, "field 'TV11'");
    view = finder.findRequiredView(source, R.id.zhiweiexpandableListView11, "field 'zhiweiexpandableListView11'");
    target.zhiweiexpandableListView11 = finder.castView(view, R.id.zhiweiexpandableListView11, "field 'zhiweiexpandableListView11'");
  }

  /**
   * After this every bound field reads null, so any activity code that touches these views must
   * not run once unbind has been called.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.chooseNum = null;
    target.showzhiweigridview = null;
    target.zhiweigridView = null;
    target.TV1 = null;
    target.zhiweiexpandableListView1 = null;
    target.TV2 = null;
    target.zhiweiexpandableListView2 = null;
    target.TV3 = null;
    target.zhiweiexpandableListView3 = null;
    target.TV4 = null;
    target.zhiweiexpandableListView4 = null;
    target.TV5 = null;
    target.zhiweiexpandableListView5 = null;
    target.TV6 = null;
    target.zhiweiexpandableListView6 = null;
    target.TV7 = null;
    target.zhiweiexpandableListView7 = null;
    target.TV8 = null;
    target.zhiweiexpandableListView8 = null;
    target.TV9 = null;
    target.zhiweiexpandableListView9 = null;
    target.TV10 = null;
    target.zhiweiexpandableListView10 = null;
    target.TV11 = null;
    target.zhiweiexpandableListView11 = null;
  }
}
