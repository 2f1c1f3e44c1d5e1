/*
 * Connects each view field of SelectionFriendActivity to its view in the inflated layout, and
 * sends clicks on four of those views to the activity's onClick. bind looks up every id with
 * findRequiredView and casts the result to the field's declared type with castView. The quoted
 * strings name the field and method, and ButterKnife puts them in its error when a required view
 * is missing or has the wrong type. bind must run before the activity reads any bound field, and
 * unbind sets all fourteen fields back to null.
 */
package com.elrevio.project.better.ui.two;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.ClearEditText;
import com.elrevio.project.commonpart.myview.SideLetterPersonNameBar;
import com.flyco.roundview.RoundTextView;

public class SelectionFriendActivity$$ViewBinder<T extends SelectionFriendActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local `view` is reused for every lookup, so each setOnClickListener call has to
   * stay directly after its own lookup; moving it later would attach the listener to whichever
   * view was found next.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    // The header back view wraps its click in a debouncing listener that forwards the clicked view
    // to target.onClick, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    // The confirm text on the right of the header is both stored and made clickable, as the
    // descriptor "and method 'onClick'" records.
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_tab_context, "field 'flTabContext'");
    target.flTabContext = finder.castView(view, R.id.fl_tab_context, "field 'flTabContext'");
    view = finder.findRequiredView(source, R.id.et_search_member, "field 'etSearchMember'");
    target.etSearchMember = finder.castView(view, R.id.et_search_member, "field 'etSearchMember'");
    view = finder.findRequiredView(source, R.id.listview_all_person, "field 'listviewAllPerson'");
    target.listviewAllPerson = finder.castView(view, R.id.listview_all_person, "field 'listviewAllPerson'");
    view = finder.findRequiredView(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'");
    target.tvLetterOverlay = finder.castView(view, R.id.tv_letter_overlay, "field 'tvLetterOverlay'");
    view = finder.findRequiredView(source, R.id.side_letter_bar, "field 'sideLetterBar'");
    target.sideLetterBar = finder.castView(view, R.id.side_letter_bar, "field 'sideLetterBar'");
    // The cancel text on the left of the header gets the same onClick routing as the back and
    // confirm views.
    view = finder.findRequiredView(source, R.id.comment_freament_left, "field 'commentFreamentLeft' and method 'onClick'");
    target.commentFreamentLeft = finder.castView(view, R.id.comment_freament_left, "field 'commentFreamentLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    // The refresh button in the no-data panel is the fourth and last view whose clicks go to
    // onClick; the remaining lookups only fill fields.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.rl_selection_friend, "field 'rlSelectionFriend'");
    target.rlSelectionFriend = finder.castView(view, R.id.rl_selection_friend, "field 'rlSelectionFriend'");
  }

  /**
   * Setting every bound field back to null drops the activity's references to views that are no
   * longer in use; after this, reading any of the fields gives null.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.flTabContext = null;
    target.etSearchMember = null;
    target.listviewAllPerson = null;
    target.tvLetterOverlay = null;
    target.sideLetterBar = null;
    target.commentFreamentLeft = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.rlSelectionFriend = null;
  }
}
