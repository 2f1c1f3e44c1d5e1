/*
 * Wires the views of an AddWorkSubscriptionActivity to its fields and routes their clicks back
 * into it. bind runs the same steps for each view: look it up by id in the source, cast it to the
 * field's type, store it on the target, and, for the views that take clicks, attach a debouncing
 * listener that forwards to target.onClick. unbind later clears the same set of fields, so the two
 * methods must stay in step whenever a bound field is added or removed. The activity's single
 * onClick then tells the clicked views apart by their ids.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * Generic over T so one binder serves the activity and any subclass of it; fields are written
 * directly, which needs them to be non-private and visible from this package.
 */
public class AddWorkSubscriptionActivity$$ViewBinder<T extends AddWorkSubscriptionActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required, so a layout missing any of these ids stops binding at that lookup
     * instead of leaving a null field; the quoted description names the field, and the click
     * method where one is wired, for the library's error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each castView or setOnClickListener call must
        // come right after the lookup it belongs to.
        View view;
        view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
        // The listener goes on the found view itself, so onClick receives the real clicked view
        // whose id the activity's switch tests. DebouncingOnClickListener filters clicks that
        // arrive back to back, so a quick double tap on back or save reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; every wired view shares this one handler.
                target.onClick(p0);
            }
        });
        // The title text only gets a field, with no click listener.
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
        // Each of these rows opens a chooser from onClick; the ids wired with listeners here are
        // the same ids listed in the activity's @OnClick annotation.
        view = finder.findRequiredView(source, R.id.addworklinear1, "field 'addworklinear1' and method 'onClick'");
        target.addworklinear1 = finder.castView(view, R.id.addworklinear1, "field 'addworklinear1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear2, "field 'addworklinear2' and method 'onClick'");
        target.addworklinear2 = finder.castView(view, R.id.addworklinear2, "field 'addworklinear2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear3, "field 'addworklinear3' and method 'onClick'");
        target.addworklinear3 = finder.castView(view, R.id.addworklinear3, "field 'addworklinear3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear5, "field 'addworklinear5' and method 'onClick'");
        target.addworklinear5 = finder.castView(view, R.id.addworklinear5, "field 'addworklinear5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear6, "field 'addworklinear6' and method 'onClick'");
        target.addworklinear6 = finder.castView(view, R.id.addworklinear6, "field 'addworklinear6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear7, "field 'addworklinear7' and method 'onClick'");
        target.addworklinear7 = finder.castView(view, R.id.addworklinear7, "field 'addworklinear7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear8, "field 'addworklinear8' and method 'onClick'");
        target.addworklinear8 = finder.castView(view, R.id.addworklinear8, "field 'addworklinear8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear9, "field 'addworklinear9' and method 'onClick'");
        target.addworklinear9 = finder.castView(view, R.id.addworklinear9, "field 'addworklinear9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear10, "field 'addworklinear10' and method 'onClick'");
        target.addworklinear10 = finder.castView(view, R.id.addworklinear10, "field 'addworklinear10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addworklinear11, "field 'addworklinear11' and method 'onClick'");
        target.addworklinear11 = finder.castView(view, R.id.addworklinear11, "field 'addworklinear11'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout id addworklinear11a is stored in the field named addworklinear12, and this
        // row gets no click listener; the activity only sets its visibility.
        view = finder.findRequiredView(source, R.id.addworklinear11a, "field 'addworklinear12'");
        target.addworklinear12 = finder.castView(view, R.id.addworklinear11a, "field 'addworklinear12'");
        // addlin1 is the block that a click on addTextshow shows and hides.
        view = finder.findRequiredView(source, R.id.addlin1, "field 'addlin1'");
        target.addlin1 = finder.castView(view, R.id.addlin1, "field 'addlin1'");
        // addTextshow is clickable text whose own label records whether addlin1 is open.
        view = finder.findRequiredView(source, R.id.addTextshow, "field 'addTextshow' and method 'onClick'");
        target.addTextshow = finder.castView(view, R.id.addTextshow, "field 'addTextshow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The toggle gets no click listener here; the activity attaches its own checked-change
        // listener to it in code.
        view = finder.findRequiredView(source, R.id.pushtoggle, "field 'pushtoggle'");
        target.pushtoggle = finder.castView(view, R.id.pushtoggle, "field 'pushtoggle'");
        view = finder.findRequiredView(source, R.id.pushlinearlyout, "field 'pushlinearlyout'");
        target.pushlinearlyout = finder.castView(view, R.id.pushlinearlyout, "field 'pushlinearlyout'");
        // The three push buttons share the same onClick, which maps them to push settings 1, 2 and
        // 3.
        view = finder.findRequiredView(source, R.id.pushButton1, "field 'pushButton1' and method 'onClick'");
        target.pushButton1 = finder.castView(view, R.id.pushButton1, "field 'pushButton1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pushButton2, "field 'pushButton2' and method 'onClick'");
        target.pushButton2 = finder.castView(view, R.id.pushButton2, "field 'pushButton2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pushButton3, "field 'pushButton3' and method 'onClick'");
        target.pushButton3 = finder.castView(view, R.id.pushButton3, "field 'pushButton3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on each view is only stored, with no listener: the name input, the eleven
        // result labels, the time-row label and three plain views.
        view = finder.findRequiredView(source, R.id.edSub, "field 'Edsub'");
        target.Edsub = finder.castView(view, R.id.edSub, "field 'Edsub'");
        // result1 to result11 are the labels onActivityResult and onMessage write the chosen texts
        // into, and SaveJue reads back.
        view = finder.findRequiredView(source, R.id.result1, "field 'result1'");
        target.result1 = finder.castView(view, R.id.result1, "field 'result1'");
        view = finder.findRequiredView(source, R.id.result2, "field 'result2'");
        target.result2 = finder.castView(view, R.id.result2, "field 'result2'");
        view = finder.findRequiredView(source, R.id.result3, "field 'result3'");
        target.result3 = finder.castView(view, R.id.result3, "field 'result3'");
        view = finder.findRequiredView(source, R.id.result4, "field 'result4'");
        target.result4 = finder.castView(view, R.id.result4, "field 'result4'");
        view = finder.findRequiredView(source, R.id.result5, "field 'result5'");
        target.result5 = finder.castView(view, R.id.result5, "field 'result5'");
        view = finder.findRequiredView(source, R.id.result6, "field 'result6'");
        target.result6 = finder.castView(view, R.id.result6, "field 'result6'");
        view = finder.findRequiredView(source, R.id.result7, "field 'result7'");
        target.result7 = finder.castView(view, R.id.result7, "field 'result7'");
        view = finder.findRequiredView(source, R.id.result8, "field 'result8'");
        target.result8 = finder.castView(view, R.id.result8, "field 'result8'");
        view = finder.findRequiredView(source, R.id.result9, "field 'result9'");
        target.result9 = finder.castView(view, R.id.result9, "field 'result9'");
        view = finder.findRequiredView(source, R.id.result10, "field 'result10'");
        target.result10 = finder.castView(view, R.id.result10, "field 'result10'");
        view = finder.findRequiredView(source, R.id.result11, "field 'result11'");
        target.result11 = finder.castView(view, R.id.result11, "field 'result11'");
        view = finder.findRequiredView(source, R.id.type_time, "field 'type_time'");
        target.type_time = finder.castView(view, R.id.type_time, "field 'type_time'");
        // view1 to view3 are kept as plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view2 = view;
        view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view3 = view;
    }

    /**
     * Clears every field that bind assigned so the target no longer holds its views; the click
     * listeners stay attached to the views themselves. Any activity code touching these fields
     * after unbind would meet null.
     */
    @Override
    public void unbind(T target) {
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.addworklinear1 = null;
        target.addworklinear2 = null;
        target.addworklinear3 = null;
        target.addworklinear5 = null;
        target.addworklinear6 = null;
        target.addworklinear7 = null;
        target.addworklinear8 = null;
        target.addworklinear9 = null;
        target.addworklinear10 = null;
        target.addworklinear11 = null;
        target.addworklinear12 = null;
        target.addlin1 = null;
        target.addTextshow = null;
        target.pushtoggle = null;
        target.pushlinearlyout = null;
        target.pushButton1 = null;
        target.pushButton2 = null;
        target.pushButton3 = null;
        target.Edsub = null;
        target.result1 = null;
        target.result2 = null;
        target.result3 = null;
        target.result4 = null;
        target.result5 = null;
        target.result6 = null;
        target.result7 = null;
        target.result8 = null;
        target.result9 = null;
        target.result10 = null;
        target.result11 = null;
        target.type_time = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
    }
}
