/*
 * Connects every view field of InterviewInvitationActivity to its view in the layout and sends the
 * clicks on eight of those views to the activity's single onClick method. bind looks up each id in
 * source through the ButterKnife Finder, casts the view to the field's declared type and stores it
 * on target. Each clickable view also gets a debouncing listener that forwards to onClick. unbind
 * clears the same fields again. Every lookup is required, so bind can only succeed once source
 * already holds the full layout.
 */
package com.elrevio.project.company.ui.four;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundTextView;

/**
 * T can be the activity or any subclass of it. The binder writes the activity's package-private
 * fields directly, which works because this class is in the same package.
 */
public class InterviewInvitationActivity$$ViewBinder<T extends InterviewInvitationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws if an id is not found in source, and castView throws if the view is
   * not of the field's type. The quoted text names the field and, where one exists, the click
   * method in that error. If a layout edit drops or changes the type of any of these ids, binding
   * stops at the first bad one and every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both stored in a field and made clickable, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The listener captures the final target, so it keeps calling the activity's onClick
          // even after unbind has nulled the fields. unbind does not remove these listeners.
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
    target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
    // Each non-clickable view follows the same two steps: a required lookup, then a cast to the
    // field's type.
    view = finder.findRequiredView(source, R.id.tvYq, "field 'tvYq'");
    target.tvYq = finder.castView(view, R.id.tvYq, "field 'tvYq'");
    view = finder.findRequiredView(source, R.id.tvZw, "field 'tvZw'");
    target.tvZw = finder.castView(view, R.id.tvZw, "field 'tvZw'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvDz, "field 'tvDz'");
    target.tvDz = finder.castView(view, R.id.tvDz, "field 'tvDz'");
    view = finder.findRequiredView(source, R.id.tvJY, "field 'tvJY'");
    target.tvJY = finder.castView(view, R.id.tvJY, "field 'tvJY'");
    view = finder.findRequiredView(source, R.id.tvXl, "field 'tvXl'");
    target.tvXl = finder.castView(view, R.id.tvXl, "field 'tvXl'");
    // v1 and v2 are stored without castView, because their fields are declared as plain View and
    // any view fits.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    // The image view is stored as a RoundedImageView, and its clicks reach onClick's img_url case.
    view = finder.findRequiredView(source, R.id.img_url, "field 'imgUrl' and method 'onClick'");
    target.imgUrl = finder.castView(view, R.id.img_url, "field 'imgUrl'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tvZh, "field 'tvZh'");
    target.tvZh = finder.castView(view, R.id.tvZh, "field 'tvZh'");
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    // lgsxq is clickable; onClick sends it to the details navigation.
    view = finder.findRequiredView(source, R.id.lgsxq, "field 'lgsxq' and method 'onClick'");
    target.lgsxq = finder.castView(view, R.id.lgsxq, "field 'lgsxq'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.newresume, "field 'newresume'");
    target.newresume = finder.castView(view, R.id.newresume, "field 'newresume'");
    view = finder.findRequiredView(source, R.id.tvInterviewTime, "field 'tvInterviewTime'");
    target.tvInterviewTime = finder.castView(view, R.id.tvInterviewTime, "field 'tvInterviewTime'");
    view = finder.findRequiredView(source, R.id.tvInterviewTimey, "field 'tvInterviewTimey'");
    target.tvInterviewTimey = finder.castView(view, R.id.tvInterviewTimey, "field 'tvInterviewTimey'");
    // The time row is clickable in every mode, but onClick only opens the picker when the activity
    // is in create mode.
    view = finder.findRequiredView(source, R.id.lInterviewTime, "field 'lInterviewTime' and method 'onClick'");
    target.lInterviewTime = finder.castView(view, R.id.lInterviewTime, "field 'lInterviewTime'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tvContactInformation, "field 'tvContactInformation'");
    target.tvContactInformation = finder.castView(view, R.id.tvContactInformation, "field 'tvContactInformation'");
    view = finder.findRequiredView(source, R.id.contact_information, "field 'contactInformation'");
    target.contactInformation = finder.castView(view, R.id.contact_information, "field 'contactInformation'");
    // castView takes the cast type from the field being assigned, so tvContactInformationy becomes
    // an EditText despite its tv prefix. The layout must supply an editable view for this id.
    view = finder.findRequiredView(source, R.id.tvContactInformationy, "field 'tvContactInformationy'");
    target.tvContactInformationy = finder.castView(view, R.id.tvContactInformationy, "field 'tvContactInformationy'");
    view = finder.findRequiredView(source, R.id.contact_informationy, "field 'contactInformationy'");
    target.contactInformationy = finder.castView(view, R.id.contact_informationy, "field 'contactInformationy'");
    view = finder.findRequiredView(source, R.id.tvinterview_place, "field 'tvinterviewPlace'");
    target.tvinterviewPlace = finder.castView(view, R.id.tvinterview_place, "field 'tvinterviewPlace'");
    view = finder.findRequiredView(source, R.id.tvOtherInstructions, "field 'tvOtherInstructions'");
    target.tvOtherInstructions = finder.castView(view, R.id.tvOtherInstructions, "field 'tvOtherInstructions'");
    view = finder.findRequiredView(source, R.id.etOtherInstructions, "field 'etOtherInstructions'");
    target.etOtherInstructions = finder.castView(view, R.id.etOtherInstructions, "field 'etOtherInstructions'");
    // The send button's listener starts the input checks and the send request in the activity.
    view = finder.findRequiredView(source, R.id.send_invitation, "field 'sendInvitation' and method 'onClick'");
    target.sendInvitation = finder.castView(view, R.id.send_invitation, "field 'sendInvitation'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.lbottom, "field 'lbottom'");
    target.lbottom = finder.castView(view, R.id.lbottom, "field 'lbottom'");
    view = finder.findRequiredView(source, R.id.etinterview_place, "field 'etinterviewPlace'");
    target.etinterviewPlace = finder.castView(view, R.id.etinterview_place, "field 'etinterviewPlace'");
    // The loading and empty-state views are required like all the others, so this layout must
    // include them.
    view = finder.findRequiredView(source, R.id.comment_loadingview, "field 'commentLoadingview'");
    target.commentLoadingview = finder.castView(view, R.id.comment_loadingview, "field 'commentLoadingview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    target.commentNodataImageview = finder.castView(view, R.id.comment_nodata_imageview, "field 'commentNodataImageview'");
    view = finder.findRequiredView(source, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    target.commentNodataTextview = finder.castView(view, R.id.comment_nodata_textview, "field 'commentNodataTextview'");
    // The empty-panel button is clickable and lets the user retry the load.
    view = finder.findRequiredView(source, R.id.comment_nodata_button, "field 'commentNodataButton' and method 'onClick'");
    target.commentNodataButton = finder.castView(view, R.id.comment_nodata_button, "field 'commentNodataButton'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    target.commentNodataLinear = finder.castView(view, R.id.comment_nodata_linear, "field 'commentNodataLinear'");
    view = finder.findRequiredView(source, R.id.tvChoose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tvChoose, "field 'tvChoose'");
    // lChoose and lChoose1 share one onClick case; the activity shows only one of them at a time.
    view = finder.findRequiredView(source, R.id.lChoose, "field 'lChoose' and method 'onClick'");
    target.lChoose = finder.castView(view, R.id.lChoose, "field 'lChoose'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.lChoose1, "field 'lChoose1' and method 'onClick'");
    target.lChoose1 = finder.castView(view, R.id.lChoose1, "field 'lChoose1'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.ld, "field 'ld'");
    target.ld = finder.castView(view, R.id.ld, "field 'ld'");
    view = finder.findRequiredView(source, R.id.tvXq, "field 'tvXq'");
    target.tvXq = finder.castView(view, R.id.tvXq, "field 'tvXq'");
  }

  /**
   * Sets to null each field that bind assigned. It leaves the views and their click listeners
   * untouched and only drops the activity's references to them, so any code that reads these
   * fields after this call gets null.
   */
  @Override public void unbind(T target) {
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.tvYq = null;
    target.tvZw = null;
    target.tvPrice = null;
    target.tvDz = null;
    target.tvJY = null;
    target.tvXl = null;
    target.v1 = null;
    target.imgUrl = null;
    target.tvZh = null;
    target.v2 = null;
    target.lgsxq = null;
    target.newresume = null;
    target.tvInterviewTime = null;
    target.tvInterviewTimey = null;
    target.lInterviewTime = null;
    target.tvContactInformation = null;
    target.contactInformation = null;
    target.tvContactInformationy = null;
    target.contactInformationy = null;
    target.tvinterviewPlace = null;
    target.tvOtherInstructions = null;
    target.etOtherInstructions = null;
    target.sendInvitation = null;
    target.lbottom = null;
    target.etinterviewPlace = null;
    target.commentLoadingview = null;
    target.commentNodataImageview = null;
    target.commentNodataTextview = null;
    target.commentNodataButton = null;
    target.commentNodataLinear = null;
    target.tvChoose = null;
    target.lChoose = null;
    target.tvName = null;
    target.lChoose1 = null;
    target.ld = null;
    target.tvXq = null;
  }
}
