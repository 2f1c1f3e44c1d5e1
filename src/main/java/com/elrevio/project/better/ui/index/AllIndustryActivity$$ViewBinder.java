/*
 * Binds the four header and list views of AllIndustryActivity to its fields, and unbind clears
 * them again. bind must run after the layout is in place, because every lookup here is required.
 * unbind nulls the same four fields, so the activity stops holding the views.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;

public class AllIndustryActivity$$ViewBinder<T extends  AllIndustryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // without this view stops binding here instead of leaving a null field.
    view 	=(View)finder.findRequiredView(source, R.id.comment_freament_back,"field 'commentFreamentBack' and method 'onClick'");
    target.	commentFreamentBack = finder.castView(view,R.id.comment_freament_back,"field 'commentFreamentBack'");
        // Only the back button gets a listener. The debouncing wrapper drops clicks that come in
        // quick succession and forwards the rest to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
            target.onClick(p0);
        }
    });
    view 		=(View)finder.findRequiredView(source, R.id.comment_freament_text,"field 'commentFreamentText'");
    target.		commentFreamentText = finder.castView(view,R.id.comment_freament_text,"field 'commentFreamentText'");
    view		=(View)finder.findRequiredView(source, R.id.comment_freament_right,"field 'commentFreamentRight'");
    target.		commentFreamentRight = finder.castView(view,R.id.comment_freament_right,"field 'commentFreamentRight'");
    view		=(View)finder.findRequiredView(source, R.id.choosetimelistview,"field 'choosetimelistview'");
    target.		choosetimelistview  = finder.castView(view,R.id.choosetimelistview,"field 'choosetimelistview'");
    }

    @Override
    public void unbind(T target){
        target.	commentFreamentBack  = null;
        target.	commentFreamentText  = null;
        target.	commentFreamentRight = null;
        target.	choosetimelistview  = null;
    }
}
