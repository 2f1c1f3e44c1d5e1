/*
 * Wires the company "my" fragment to its layout by looking up each bound view by resource id and
 * storing it in the matching package-private field of the target. `bind` also routes 21 of the
 * clickable views to the target's single `onClick(View)`. `unbind` later drops every field
 * reference. `bind` must run before the target touches any bound field, and `unbind` once the view
 * hierarchy is torn down. Each id must exist in the inflated layout, because every lookup here is
 * a required one.
 */
package com.elrevio.project.company.fregment;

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
 * The type bound `T extends Fragment_companyfour` lets the binder write the fragment's
 * package-private fields directly, which is why it sits in the same package as the fragment.
 */
public class Fragment_companyfour$$ViewBinder<T extends com.elrevio.project.company.fregment.Fragment_companyfour> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs one pass over 34 ids in a fixed sequence; the order only matters in that an exception
     * on one id leaves the later fields unset. `source` is whatever the finder searches, here the
     * root view passed to `ButterKnife.bind(this, rootview)`.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup so that each `setOnClickListener` call attaches to
        // the view found just above it, not to a stale one.
        View view;
        // `findRequiredView` throws when the id is absent instead of returning null; the quoted
        // text names the field in that exception's message.
        view = finder.findRequiredView(source, R.id.comment_freament_text, "field 'commentFreamentText'");
        // `castView` converts to the declared field type (`TextView` here) and fails with the same
        // field name if the layout holds a different widget class under this id.
        target.commentFreamentText = finder.castView(view, R.id.comment_freament_text, "field 'commentFreamentText'");
        view = finder.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight'");
        target.commentFreamentRight = finder.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'");
        // The description mentions both the field and the `onClick` method because this id serves
        // both, so a missing view reports both uses.
        view = finder.findRequiredView(source, R.id.fourLinear1, "field 'fourLinear1' and method 'onClick'");
        target.fourLinear1 = finder.castView(view, R.id.fourLinear1, "field 'fourLinear1'");
        // `DebouncingOnClickListener` collapses rapid repeated taps into a single `doClick`, so a
        // double tap does not open the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the tapped view itself, so the fragment's `onClick`
                // tells the entries apart with `view.getId()`, not by which listener fired.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinear2, "field 'fourLinear2' and method 'onClick'");
        target.fourLinear2 = finder.castView(view, R.id.fourLinear2, "field 'fourLinear2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinear3, "field 'fourLinear3' and method 'onClick'");
        target.fourLinear3 = finder.castView(view, R.id.fourLinear3, "field 'fourLinear3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinear4, "field 'fourLinear4' and method 'onClick'");
        target.fourLinear4 = finder.castView(view, R.id.fourLinear4, "field 'fourLinear4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same find, cast and forward pattern repeats for entries 5 to 10; only the id and
        // field change.
        view = finder.findRequiredView(source, R.id.fourLinear5, "field 'fourLinear5' and method 'onClick'");
        target.fourLinear5 = finder.castView(view, R.id.fourLinear5, "field 'fourLinear5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinear6, "field 'fourLinear6' and method 'onClick'");
        target.fourLinear6 = finder.castView(view, R.id.fourLinear6, "field 'fourLinear6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinear7, "field 'fourLinear7' and method 'onClick'");
        target.fourLinear7 = finder.castView(view, R.id.fourLinear7, "field 'fourLinear7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinear8, "field 'fourLinear8' and method 'onClick'");
        target.fourLinear8 = finder.castView(view, R.id.fourLinear8, "field 'fourLinear8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinear9, "field 'fourLinear9' and method 'onClick'");
        target.fourLinear9 = finder.castView(view, R.id.fourLinear9, "field 'fourLinear9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinear10, "field 'fourLinear10' and method 'onClick'");
        target.fourLinear10 = finder.castView(view, R.id.fourLinear10, "field 'fourLinear10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast target is the app's `RoundedImageView`, so the layout must declare that widget,
        // not a plain `ImageView`, under `iconImg`.
        view = finder.findRequiredView(source, R.id.iconImg, "field 'iconImg'");
        target.iconImg = finder.castView(view, R.id.iconImg, "field 'iconImg'");
        // The college and person-detail rows are clickable and get the shared debounced listener
        // as well.
        view = finder.findRequiredView(source, R.id.fourLinearcollege, "field 'fourLinearcollege' and method 'onClick'");
        target.fourLinearcollege = finder.castView(view, R.id.fourLinearcollege, "field 'fourLinearcollege'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detailspeason, "field 'detailspeason' and method 'onClick'");
        target.detailspeason = finder.castView(view, R.id.detailspeason, "field 'detailspeason'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // `Tbname` and `Tbdesc` are display-only, so no listener is attached; `Tbjif` right after
        // them is clickable.
        view = finder.findRequiredView(source, R.id.Tbname, "field 'Tbname'");
        target.Tbname = finder.castView(view, R.id.Tbname, "field 'Tbname'");
        view = finder.findRequiredView(source, R.id.Tbdesc, "field 'Tbdesc'");
        target.Tbdesc = finder.castView(view, R.id.Tbdesc, "field 'Tbdesc'");
        view = finder.findRequiredView(source, R.id.Tbjif, "field 'Tbjif' and method 'onClick'");
        target.Tbjif = finder.castView(view, R.id.Tbjif, "field 'Tbjif'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This `TextView` is only stored on the target; neither `bind` nor the fragment's
        // `onClick` uses it for clicks.
        view = finder.findRequiredView(source, R.id.activity_tab_myself_kkk, "field 'activityTabMyselfKkk'");
        target.activityTabMyselfKkk = finder.castView(view, R.id.activity_tab_myself_kkk, "field 'activityTabMyselfKkk'");
        // The four "add" rows each forward to the same `onClick`, which maps them to separate
        // screens.
        view = finder.findRequiredView(source, R.id.fourLinearadd1, "field 'fourLinearadd1' and method 'onClick'");
        target.fourLinearadd1 = finder.castView(view, R.id.fourLinearadd1, "field 'fourLinearadd1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinearadd2, "field 'fourLinearadd2' and method 'onClick'");
        target.fourLinearadd2 = finder.castView(view, R.id.fourLinearadd2, "field 'fourLinearadd2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinearadd3, "field 'fourLinearadd3' and method 'onClick'");
        target.fourLinearadd3 = finder.castView(view, R.id.fourLinearadd3, "field 'fourLinearadd3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinearadd4, "field 'fourLinearadd4' and method 'onClick'");
        target.fourLinearadd4 = finder.castView(view, R.id.fourLinearadd4, "field 'fourLinearadd4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Field name and id differ here: the lookup uses `fourscollview`, while the value lands in
        // `mScorllView` as the fragment declares it.
        view = finder.findRequiredView(source, R.id.fourscollview, "field 'mScorllView'");
        target.mScorllView = finder.castView(view, R.id.fourscollview, "field 'mScorllView'");
        // `vipimg` is both a click target and the image the fragment later swaps according to the
        // user's VIP level.
        view = finder.findRequiredView(source, R.id.vipimg, "field 'vipimg' and method 'onClick'");
        target.vipimg = finder.castView(view, R.id.vipimg, "field 'vipimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four text views receive the company name, balances and position count once the
        // enterprise request returns.
        view = finder.findRequiredView(source, R.id.tvGs, "field 'tvGs'");
        target.tvGs = finder.castView(view, R.id.tvGs, "field 'tvGs'");
        view = finder.findRequiredView(source, R.id.tvYe, "field 'tvYe'");
        target.tvYe = finder.castView(view, R.id.tvYe, "field 'tvYe'");
        view = finder.findRequiredView(source, R.id.tvHbYe, "field 'tvHbYe'");
        target.tvHbYe = finder.castView(view, R.id.tvHbYe, "field 'tvHbYe'");
        view = finder.findRequiredView(source, R.id.tvZws, "field 'tvZws'");
        target.tvZws = finder.castView(view, R.id.tvZws, "field 'tvZws'");
        // The position-count row is clickable, while `ltwo` right after it is stored only so the
        // fragment can change its visibility.
        view = finder.findRequiredView(source, R.id.lZws, "field 'lZws' and method 'onClick'");
        target.lZws = finder.castView(view, R.id.lZws, "field 'lZws'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ltwo, "field 'ltwo'");
        target.ltwo = finder.castView(view, R.id.ltwo, "field 'ltwo'");
        view = finder.findRequiredView(source, R.id.fourLinearaddy, "field 'fourLinearaddy' and method 'onClick'");
        target.fourLinearaddy = finder.castView(view, R.id.fourLinearaddy, "field 'fourLinearaddy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fourLinearaddscore, "field 'fourLinearaddscore' and method 'onClick'");
        target.fourLinearaddscore = finder.castView(view, R.id.fourLinearaddscore, "field 'fourLinearaddscore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The header background image is the last lookup; the fragment resizes it after binding,
        // so it must exist before that runs.
        view = finder.findRequiredView(source, R.id.mybackgroundimg, "field 'mybackgroundimg'");
        target.mybackgroundimg = finder.castView(view, R.id.mybackgroundimg, "field 'mybackgroundimg'");
    }

    /**
     * Nulls the same 34 fields `bind` filled, so the fragment holds no view references after its
     * view is destroyed. The click listeners stay on the detached views, and each still holds the
     * fragment through the captured `target`.
     */
    @Override
    public void unbind(T target) {
        // After this point any field access from a late callback sees null, so code that runs
        // after `onDestroyView` must not touch these views.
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
        target.fourLinearcollege = null;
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
        target.vipimg = null;
        target.tvGs = null;
        target.tvYe = null;
        target.tvHbYe = null;
        target.tvZws = null;
        target.lZws = null;
        target.ltwo = null;
        target.fourLinearaddy = null;
        target.fourLinearaddscore = null;
        target.mybackgroundimg = null;
    }
}
