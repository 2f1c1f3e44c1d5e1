/*
 * Wires BigShotActivity's list, empty-state panel, header views and refresh layout to its fields.
 * Clicks on the back button and the right-hand header view go to the activity's onClick. unbind
 * nulls the same eight fields, so the activity holds none of these views afterward.
 */
package com.elrevio.project.better.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.myview.VRefresh;
import com.flyco.roundview.RoundTextView;

public class BigShotActivity$$ViewBinder<T extends  BigShotActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so the layout must contain all eight ids, or binding fails
    // with a description naming the missing field.
    view				 	=(View)finder.findRequiredView(source, R.id.listview,"field 'listview'");
    target.	 		listview= finder.castView(view,R.id.listview,"field 'listview'");
    view				 	=(View)finder.findRequiredView(source, R.id.comment_nodata_textview,"field 'commentNodataTextview'");
    target.	    commentNodataTextview= finder.castView(view,R.id.comment_nodata_textview,"field 'commentNodataTextview'");
    view 					=(View)finder.findRequiredView(source, R.id.comment_nodata_button,"field 'commentNodataButton'");
    target.	 	commentNodataButton	= finder.castView(view,R.id.comment_nodata_button,"field 'commentNodataButton'");
    view 					=(View)finder.findRequiredView(source, R.id.comment_freament_back,"field 'commentFreamentBack' and method 'onClick'");
    target. 	   commentFreamentBack  = finder.castView(view, R.id.comment_freament_back,"field 'commentFreamentBack'");
    // The listener is debounced, so a quick double tap does not call onClick twice. The activity
    // receives the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onClick(p0);
        }
    });
    view			 		=(View)finder.findRequiredView(source, R.id.comment_freament_text,"field 'commentFreamentText'");
    target. 	   commentFreamentText = finder.castView(view,R.id.comment_freament_text,"field 'commentFreamentText'");
    view 					=(View)finder.findRequiredView(source, R.id.comment_freament_right,"field 'commentFreamentRight' and method 'onClick'");
    target.	  	  commentFreamentRight= finder.castView(view, R.id.comment_freament_right,"field 'commentFreamentRight'");
    // The right-hand view shares the same onClick entry as the back button. That is why onClick
    // must check the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onClick(p0);
        }
    });
    view				     	=(View)finder.findRequiredView(source, R.id.comment_nodata_linear,"field 'commentNodataLinear'");
    target.	   commentNodataLinear  = finder.castView(view,R.id.comment_nodata_linear,"field 'commentNodataLinear'");
    view					 	=(View)finder.findRequiredView(source, R.id.swiperefreshlayou,"field 'swiperefreshlayou'");
    // castView gives back the type of the target field, so the view with this id must be a
    // VRefresh, or the assignment fails with a cast error.
    target.		swiperefreshlayou= finder.castView(view,R.id.swiperefreshlayou,"field 'swiperefreshlayou'");
    }

    @Override
    public void unbind(T target){
        target.	listview			  = null;
        target.	commentNodataTextview = null;
        target.	commentNodataButton	  = null;
        target.	commentFreamentBack	  = null;
        target.	commentFreamentText   = null;
        target.	commentFreamentRight  = null;
        target.	commentNodataLinear   = null;
        target.	swiperefreshlayou	  = null;
    }
}
