/*
 * Attaches the banner's ViewPager and its five indicator dots to AutoBannerActivity's fields, and
 * unbind clears all six. The dots are stored as plain View objects, so they need no cast, while
 * the pager goes through castView.
 */
package com.elrevio.project.better.ui.index;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.elrevio.project.R;

public class AutoBannerActivity$$ViewBinder<T extends  AutoBannerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view 			=(View)finder.findRequiredView(source, R.id.vp,"field 'vp'");
    target.		    vp = finder.castView(view,R.id.vp,"field 'vp'");
    view			=(View)finder.findRequiredView(source, R.id.v_dot0,"field 'vDot0'");
    // Each dot lookup is still required, so the layout must hold all five dot views even when
    // fewer banners are shown.
    target.		    vDot0 = view;
    view	 		=(View)finder.findRequiredView(source, R.id.v_dot1,"field 'vDot1'");
    target.			vDot1  = view;
    view 			=(View)finder.findRequiredView(source, R.id.v_dot2,"field 'vDot2'");
    target.		    vDot2  = view;
    view 			=(View)finder.findRequiredView(source, R.id.v_dot3,"field 'vDot3'");
    target.		    vDot3  = view;
    view 		    =(View)finder.findRequiredView(source, R.id.v_dot4,"field 'vDot4'");
    target.		    vDot4  = view;
    }

    @Override
    public void unbind(T target){
        target.	   vp = null;
        target.	   vDot0 = null;
        target.	   vDot1 = null;
        target.	   vDot2  = null;
        target.	   vDot3  = null;
        target.	   vDot4  = null;
    }
}
