/*
 * Connects the edit-resume screen's layout to its fields and click handler, one view at a time.
 * bind looks up each id through finder in source, casts the view to the field's declared type and
 * stores it on target. Views whose ids also appear in the activity's @OnClick list get a listener
 * that forwards the clicked view to target.onClick, which tells the rows apart by view id. unbind
 * sets every field that bind filled back to null, so the activity no longer holds its views after
 * teardown. bind needs the layout to be inflated first, because every lookup here is a required
 * one.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

/**
 * Typed on T extends EditResumeActivity, so the same binder can fill the fields of a subclass of
 * the activity without any further cast at each assignment.
 */
public class EditResumeActivity$$ViewBinder<T extends EditResumeActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs the lookups in layout order and assigns each field at once. A failed lookup stops the
     * method partway, so the fields handled before it stay set and the ones after it stay null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in source. The description string names the
        // field, and the method as well when one is bound, so that failure message points at the
        // right member.
        view = finder.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        // castView checks the found view against ImageView before the assignment. A layout that
        // puts a different widget under this id fails here rather than later with a
        // ClassCastException.
        target.commentFreamentBack = (ImageView) finder.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'");
        // The debouncing listener ignores repeat taps that arrive too quickly, so one burst of
        // taps opens a single screen or dialog. The handler passes the view on unchanged, which
        // lets target.onClick switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        // The title text gets no listener because its id is not in the activity's @OnClick list.
        // Only field ids whose description adds "and method 'onClick'" get one.
        view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
        target.commentFreamentText = (TextView) finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
        // The right-hand title text acts as the save button, so it is bound both as a field and as
        // a click source.
        view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
        target.commentFreamentRight = (TextView) finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        // The resume-name text is clickable: its tap opens the rename dialog in target.onClick,
        // and the save path reads the name back from this same view.
        view = finder.findRequiredView(source, R.id.edtextview, "field 'edtextview' and method 'onClick'");
        target.edtextview = (TextView) finder.castView(view, R.id.edtextview, "field 'edtextview'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        // From here on each resume section comes as a pair: a status TextView holding the
        // section's completeness text, then the LinearLayout row around it. Only the row receives
        // the click, so a tap anywhere on the row counts and not just on the text.
        view = finder.findRequiredView(source, R.id.edittextview1, "field 'edittextview1'");
        target.edittextview1 = (TextView) finder.castView(view, R.id.edittextview1, "field 'edittextview1'");
        // editresume1 through editresume9 are cast to LinearLayout; a layout change to another
        // ViewGroup type would have to be matched in the field declarations too.
        view = finder.findRequiredView(source, R.id.editresume1, "field 'editresume1' and method 'onClick'");
        target.editresume1 = (LinearLayout) finder.castView(view, R.id.editresume1, "field 'editresume1'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextview2, "field 'edittextview2'");
        target.edittextview2 = (TextView) finder.castView(view, R.id.edittextview2, "field 'edittextview2'");
        view = finder.findRequiredView(source, R.id.editresume2, "field 'editresume2' and method 'onClick'");
        target.editresume2 = (LinearLayout) finder.castView(view, R.id.editresume2, "field 'editresume2'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextview3, "field 'edittextview3'");
        target.edittextview3 = (TextView) finder.castView(view, R.id.edittextview3, "field 'edittextview3'");
        view = finder.findRequiredView(source, R.id.editresume3, "field 'editresume3' and method 'onClick'");
        target.editresume3 = (LinearLayout) finder.castView(view, R.id.editresume3, "field 'editresume3'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextview4, "field 'edittextview4'");
        target.edittextview4 = (TextView) finder.castView(view, R.id.edittextview4, "field 'edittextview4'");
        view = finder.findRequiredView(source, R.id.editresume4, "field 'editresume4' and method 'onClick'");
        target.editresume4 = (LinearLayout) finder.castView(view, R.id.editresume4, "field 'editresume4'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextview5, "field 'edittextview5'");
        target.edittextview5 = (TextView) finder.castView(view, R.id.edittextview5, "field 'edittextview5'");
        view = finder.findRequiredView(source, R.id.editresume5, "field 'editresume5' and method 'onClick'");
        target.editresume5 = (LinearLayout) finder.castView(view, R.id.editresume5, "field 'editresume5'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextview6, "field 'edittextview6'");
        target.edittextview6 = (TextView) finder.castView(view, R.id.edittextview6, "field 'edittextview6'");
        view = finder.findRequiredView(source, R.id.editresume6, "field 'editresume6' and method 'onClick'");
        target.editresume6 = (LinearLayout) finder.castView(view, R.id.editresume6, "field 'editresume6'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextview7, "field 'edittextview7'");
        target.edittextview7 = (TextView) finder.castView(view, R.id.edittextview7, "field 'edittextview7'");
        view = finder.findRequiredView(source, R.id.editresume7, "field 'editresume7' and method 'onClick'");
        target.editresume7 = (LinearLayout) finder.castView(view, R.id.editresume7, "field 'editresume7'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextview8, "field 'edittextview8'");
        target.edittextview8 = (TextView) finder.castView(view, R.id.edittextview8, "field 'edittextview8'");
        view = finder.findRequiredView(source, R.id.editresume8, "field 'editresume8' and method 'onClick'");
        target.editresume8 = (LinearLayout) finder.castView(view, R.id.editresume8, "field 'editresume8'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextview9, "field 'edittextview9'");
        target.edittextview9 = (TextView) finder.castView(view, R.id.edittextview9, "field 'edittextview9'");
        view = finder.findRequiredView(source, R.id.editresume9, "field 'editresume9' and method 'onClick'");
        target.editresume9 = (LinearLayout) finder.castView(view, R.id.editresume9, "field 'editresume9'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        // The g1 to g3 pairs are the alternate rows that the activity shows in place of rows 4 to
        // 6 when the resume type is 2. Their clicks go to the same onClick as the rows they
        // replace.
        view = finder.findRequiredView(source, R.id.edittextviewg1, "field 'edittextviewg1'");
        target.edittextviewg1 = (TextView) finder.castView(view, R.id.edittextviewg1, "field 'edittextviewg1'");
        view = finder.findRequiredView(source, R.id.linearLayoutg1, "field 'linearLayoutg1' and method 'onClick'");
        target.linearLayoutg1 = (LinearLayout) finder.castView(view, R.id.linearLayoutg1, "field 'linearLayoutg1'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        // editresumeg2 is the status TextView of the g2 pair even though it shares its name
        // pattern with the LinearLayout rows; the layout id and field type both say TextView.
        view = finder.findRequiredView(source, R.id.editresumeg2, "field 'editresumeg2'");
        target.editresumeg2 = (TextView) finder.castView(view, R.id.editresumeg2, "field 'editresumeg2'");
        view = finder.findRequiredView(source, R.id.linearLayoutg2, "field 'linearLayoutg2' and method 'onClick'");
        target.linearLayoutg2 = (LinearLayout) finder.castView(view, R.id.linearLayoutg2, "field 'linearLayoutg2'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        view = finder.findRequiredView(source, R.id.edittextviewg3, "field 'edittextviewg3'");
        target.edittextviewg3 = (TextView) finder.castView(view, R.id.edittextviewg3, "field 'edittextviewg3'");
        view = finder.findRequiredView(source, R.id.linearLayoutg3, "field 'linearLayoutg3' and method 'onClick'");
        target.linearLayoutg3 = (LinearLayout) finder.castView(view, R.id.linearLayoutg3, "field 'linearLayoutg3'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
        // The five divider views are plain View fields, so they are stored without castView, since
        // no narrowing is needed and any widget type is accepted.
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view2 = view;
        view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view3 = view;
        view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
        target.view4 = view;
        view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
        target.view5 = view;
        // The layout id is written in lower case while the field is tvPjia. The description string
        // uses the field name, so an error message refers to the Java member.
        view = finder.findRequiredView(source, R.id.tvpjia, "field 'tvPjia'");
        target.tvPjia = (TextView) finder.castView(view, R.id.tvpjia, "field 'tvPjia'");

    }

    /**
     * Clears the same fields that bind set. The listeners stay attached to the views themselves
     * and are released along with them.
     */
    @Override
    public void unbind(T target) {
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.edtextview = null;
        target.edittextview1 = null;
        target.editresume1 = null;
        target.edittextview2 = null;
        target.editresume2 = null;
        target.edittextview3 = null;
        target.editresume3 = null;
        target.edittextview4 = null;
        target.editresume4 = null;
        target.edittextview5 = null;
        target.editresume5 = null;
        target.edittextview6 = null;
        target.editresume6 = null;
        target.edittextview7 = null;
        target.editresume7 = null;
        target.edittextview8 = null;
        target.editresume8 = null;
        target.edittextview9 = null;
        target.editresume9 = null;
        target.edittextviewg1 = null;
        target.linearLayoutg1 = null;
        target.editresumeg2 = null;
        target.linearLayoutg2 = null;
        target.edittextviewg3 = null;
        target.linearLayoutg3 = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.view5 = null;
        target.tvPjia = null;
    }

}
