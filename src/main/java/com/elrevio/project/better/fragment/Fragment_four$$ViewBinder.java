/*
 * Connects each view in the fragment's layout to the matching field of a Fragment_four and sends
 * taps on the clickable ones to its single onClick method. bind looks up every id in the given
 * source, casts the view to the field's declared type and stores it. For views that react to taps
 * it then attaches a debouncing click listener. unbind later sets the same 28 fields back to null.
 * bind must run before any of those fields is read, and after unbind they stay null until the next
 * bind.
 */
package com.elrevio.project.better.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;

/**
 * T can be Fragment_four or any subclass, and every listener calls through the captured target, so
 * a subclass that overrides onClick receives the taps.
 */
public class Fragment_four$$ViewBinder<T extends Fragment_four> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView, which raises an error carrying the quoted description when
   * the id is absent from source, with castView, which checks the view against the field's type.
   * The first missing or mistyped id stops the binding, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These two text views get no listener; Fragment_four writes the first one's text in initview.
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
    target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
    // From here on, each clickable view reuses the local view variable, so the listener goes onto
    // the same object just stored in the field. Every listener forwards to target.onClick, which
    // tells the views apart by id.
    view = finder.findRequiredView(source, R.id.fourLinear1, "field 'fourLinear1' and method 'onClick'");
    target.fourLinear1 = finder.castView(view, R.id.fourLinear1, "field 'fourLinear1'");
    // DebouncingOnClickListener drops a second tap that lands before it re-enables itself, so a
    // fast double tap reaches onClick once. doClick receives the tapped view, which is the view
    // stored in fourLinear1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear2, "field 'fourLinear2' and method 'onClick'");
    target.fourLinear2 = finder.castView(view, R.id.fourLinear2, "field 'fourLinear2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear3, "field 'fourLinear3' and method 'onClick'");
    target.fourLinear3 = finder.castView(view, R.id.fourLinear3, "field 'fourLinear3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear4, "field 'fourLinear4' and method 'onClick'");
    target.fourLinear4 = finder.castView(view, R.id.fourLinear4, "field 'fourLinear4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear5, "field 'fourLinear5' and method 'onClick'");
    target.fourLinear5 = finder.castView(view, R.id.fourLinear5, "field 'fourLinear5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear6, "field 'fourLinear6' and method 'onClick'");
    target.fourLinear6 = finder.castView(view, R.id.fourLinear6, "field 'fourLinear6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear7, "field 'fourLinear7' and method 'onClick'");
    target.fourLinear7 = finder.castView(view, R.id.fourLinear7, "field 'fourLinear7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear8, "field 'fourLinear8' and method 'onClick'");
    target.fourLinear8 = finder.castView(view, R.id.fourLinear8, "field 'fourLinear8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear9, "field 'fourLinear9' and method 'onClick'");
    target.fourLinear9 = finder.castView(view, R.id.fourLinear9, "field 'fourLinear9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinear10, "field 'fourLinear10' and method 'onClick'");
    target.fourLinear10 = finder.castView(view, R.id.fourLinear10, "field 'fourLinear10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iconImg is bound as a RoundedImageView; if the layout holds another view type under this id,
    // castView fails here.
    view = finder.findRequiredView(source, R.id.iconImg, "field 'iconImg'");
    target.iconImg = finder.castView(view, R.id.iconImg, "field 'iconImg'");
    // detailspeason is a layout but still takes taps; onClick opens the person detail screen for
    // it.
    view = finder.findRequiredView(source, R.id.detailspeason, "field 'detailspeason' and method 'onClick'");
    target.detailspeason = finder.castView(view, R.id.detailspeason, "field 'detailspeason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tbname, "field 'Tbname'");
    target.Tbname = finder.castView(view, R.id.Tbname, "field 'Tbname'");
    view = finder.findRequiredView(source, R.id.Tbdesc, "field 'Tbdesc'");
    target.Tbdesc = finder.castView(view, R.id.Tbdesc, "field 'Tbdesc'");
    // Tbjif shows the score text and also reacts to taps, so the score line works as a button into
    // the score list.
    view = finder.findRequiredView(source, R.id.Tbjif, "field 'Tbjif' and method 'onClick'");
    target.Tbjif = finder.castView(view, R.id.Tbjif, "field 'Tbjif'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // activityTabMyselfKkk gets no listener, and Fragment_four's own methods never read or write
    // it.
    view = finder.findRequiredView(source, R.id.activity_tab_myself_kkk, "field 'activityTabMyselfKkk'");
    target.activityTabMyselfKkk = finder.castView(view, R.id.activity_tab_myself_kkk, "field 'activityTabMyselfKkk'");
    view = finder.findRequiredView(source, R.id.fourLinearadd1, "field 'fourLinearadd1' and method 'onClick'");
    target.fourLinearadd1 = finder.castView(view, R.id.fourLinearadd1, "field 'fourLinearadd1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinearadd2, "field 'fourLinearadd2' and method 'onClick'");
    target.fourLinearadd2 = finder.castView(view, R.id.fourLinearadd2, "field 'fourLinearadd2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinearadd3, "field 'fourLinearadd3' and method 'onClick'");
    target.fourLinearadd3 = finder.castView(view, R.id.fourLinearadd3, "field 'fourLinearadd3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinearadd4, "field 'fourLinearadd4' and method 'onClick'");
    target.fourLinearadd4 = finder.castView(view, R.id.fourLinearadd4, "field 'fourLinearadd4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named mScorllView while the id is fourscollview; the description string uses
    // the field name, so an error points at the Java field.
    view = finder.findRequiredView(source, R.id.fourscollview, "field 'mScorllView'");
    target.mScorllView = finder.castView(view, R.id.fourscollview, "field 'mScorllView'");
    view = finder.findRequiredView(source, R.id.fourLinearcollege, "field 'fourLinearcollege' and method 'onClick'");
    target.fourLinearcollege = finder.castView(view, R.id.fourLinearcollege, "field 'fourLinearcollege'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinearaddy, "field 'fourLinearaddy' and method 'onClick'");
    target.fourLinearaddy = finder.castView(view, R.id.fourLinearaddy, "field 'fourLinearaddy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fourLinearaddscore, "field 'fourLinearaddscore' and method 'onClick'");
    target.fourLinearaddscore = finder.castView(view, R.id.fourLinearaddscore, "field 'fourLinearaddscore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vipimg both shows the membership badge chosen in onMessage and opens the membership screen
    // when tapped.
    view = finder.findRequiredView(source, R.id.vipimg, "field 'vipimg' and method 'onClick'");
    target.vipimg = finder.castView(view, R.id.vipimg, "field 'vipimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bind runs in onCreateView, before onResume calls initview, so a missing mybackgroundimg
    // fails the bind before initview can resize it.
    view = finder.findRequiredView(source, R.id.mybackgroundimg, "field 'mybackgroundimg'");
    target.mybackgroundimg = finder.castView(view, R.id.mybackgroundimg, "field 'mybackgroundimg'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView, and clears each field that bind set, in
   * the same order. Fragment_four checks iconImg for null in onMessage to detect this state.
   */
  @Override public void unbind(T target) {
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.fourLinear1 = null;
    target.fourLinear2 = null;
    target.fourLinear3 = null;
    target.fourLinear4 = null;
    target.fourLinear5 = null;
    target.fourLinear6 = null;
    target.fourLinear7 = null;
    target.fourLinear8 = null;
    target.fourLinear9 = null;
    target.fourLinear10 = null;
    target.iconImg = null;
    target.detailspeason = null;
    target.Tbname = null;
    target.Tbdesc = null;
    target.Tbjif = null;
    target.activityTabMyselfKkk = null;
    target.fourLinearadd1 = null;
    target.fourLinearadd2 = null;
    target.fourLinearadd3 = null;
    target.fourLinearadd4 = null;
    target.mScorllView = null;
    target.fourLinearcollege = null;
    target.fourLinearaddy = null;
    target.fourLinearaddscore = null;
    target.vipimg = null;
    target.mybackgroundimg = null;
  }
}
