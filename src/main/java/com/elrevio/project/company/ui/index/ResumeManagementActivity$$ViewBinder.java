/*
 * Binds the resume management screen's layout views to the activity's fields and routes clicks on
 * eleven of those views to the activity's single onClick method. bind runs through every view the
 * same way: it looks the view up in the source by id, casts it to the field's type, stores it on
 * the target and, for clickable views, attaches a listener that forwards to onClick. unbind later
 * sets the same 23 fields back to null. bind has to run before the activity touches any of these
 * fields, and nothing may use them after unbind.
 */
package com.elrevio.project.company.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.flyco.roundview.RoundTextView;
import com.mingle.widget.LoadingView;

/**
 * The type bound on T lets the listeners call target.onClick and lets bind assign the
 * package-private fields directly.
 */
public class ResumeManagementActivity$$ViewBinder<T extends com.elrevio.project.company.ui.index.ResumeManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each view is cast and stored before the next
    // findRequiredView replaces it.
    View view;
    // findRequiredView fails with an error that includes this description text when the id is not
    // in the layout, so a layout that lacks any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'comment_freament_back' and method 'onClick'");
    // castView converts the found view to the field's declared type and reports the same id and
    // description if the view has another type.
    target.comment_freament_back = finder.castView(view, R.id.comment_freament_back, "field 'comment_freament_back'");
    // The debouncing listener drops quick repeat clicks, so one tap on the back arrow calls finish
    // only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener passes the clicked view itself, so onClick tells the buttons apart only
          // by view id.
          target.onClick(p0);
        }
      });
    // The five radio buttons are the screen's tabs, and each one has its own listener that leads
    // to the same onClick.
    view = finder.findRequiredView(source, R.id.radioOne, "field 'radioOne' and method 'onClick'");
    target.radioOne = finder.castView(view, R.id.radioOne, "field 'radioOne'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radioTwo, "field 'radioTwo' and method 'onClick'");
    target.radioTwo = finder.castView(view, R.id.radioTwo, "field 'radioTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radioThree, "field 'radioThree' and method 'onClick'");
    target.radioThree = finder.castView(view, R.id.radioThree, "field 'radioThree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radioFour, "field 'radioFour' and method 'onClick'");
    target.radioFour = finder.castView(view, R.id.radioFour, "field 'radioFour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.radioFive, "field 'radioFive' and method 'onClick'");
    target.radioFive = finder.castView(view, R.id.radioFive, "field 'radioFive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The tvLogo field is filled from the tvLeftOne id; the description names the field, not the
    // id.
    view = finder.findRequiredView(source, R.id.tvLeftOne, "field 'tvLogo'");
    target.tvLogo = finder.castView(view, R.id.tvLeftOne, "field 'tvLogo'");
    view = finder.findRequiredView(source, R.id.etsearch, "field 'etsearch'");
    target.etsearch = finder.castView(view, R.id.etsearch, "field 'etsearch'");
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    // The filter button on the right gets a click listener because onClick opens the filter popup
    // from it.
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tRight, "field 'tRight'");
    target.tRight = finder.castView(view, R.id.tRight, "field 'tRight'");
    // The views bound below have no listener; the activity only shows, hides or fills them.
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    target.swiperefreshlayou = finder.castView(view, R.id.swiperefreshlayou, "field 'swiperefreshlayou'");
    // hairInterview, hairOffer and refuse make up the bottom action bar, and each one forwards to
    // onClick, which turns it into a feedback action on the selected row.
    view = finder.findRequiredView(source, R.id.hair_interview, "field 'hairInterview' and method 'onClick'");
    target.hairInterview = finder.castView(view, R.id.hair_interview, "field 'hairInterview'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hair_Offer, "field 'hairOffer' and method 'onClick'");
    target.hairOffer = finder.castView(view, R.id.hair_Offer, "field 'hairOffer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onClick'");
    target.refuse = finder.castView(view, R.id.refuse, "field 'refuse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lBottom, "field 'lBottom'");
    target.lBottom = finder.castView(view, R.id.lBottom, "field 'lBottom'");
    view = finder.findRequiredView(source, R.id.loadView, "field 'loadView'");
    target.loadView = finder.castView(view, R.id.loadView, "field 'loadView'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    // The no-data button forwards to onClick, which reloads from page 1.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // commentNodataLinear is bound last and gets no listener.
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
  }

  /**
   * unbind clears exactly the fields that bind set, so the activity keeps no views once it lets go
   * of its layout.
   */
  @Override
  public void unbind(T target) {
    target.comment_freament_back = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.radioThree = null;
    target.radioFour = null;
    target.radioFive = null;
    target.tvLogo = null;
    target.etsearch = null;
    target.ivSetting = null;
    target.commentFreamentRight = null;
    target.tRight = null;
    target.commentLoadingview = null;
    target.listview = null;
    target.swiperefreshlayou = null;
    target.hairInterview = null;
    target.hairOffer = null;
    target.refuse = null;
    target.lBottom = null;
    target.loadView = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
  }
}
