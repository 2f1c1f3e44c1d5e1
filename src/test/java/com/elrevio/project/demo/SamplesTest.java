/*
 * Tests the small sample screens. These are a four-segment control that toasts the clicked index,
 * and round text views that toast or toggle their background. There is also the checkbox menu with
 * its switch, a five-page banner that turns by itself, and a screen holding a rounded image. Each
 * test opens screens directly and reads toasts, started intents and view state.
 */
package com.elrevio.project.demo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.*;
import com.elrevio.project.commonpart.myview.MyCheckBox;
import com.elrevio.project.commonpart.myview.RoundedImageView;
import com.flyco.roundview.RoundTextView;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** The small sample screens of the demo menu. */
public class SamplesTest extends AppHarness {

    @Test
    public void segmentsAndRoundTexts() {
        TabSpcActivity t = open(TabSpcActivity.class);
        assertEquals("分段选择", text(t, R.id.comment_freament_text));
        ViewGroup segments = (ViewGroup) t.findViewById(R.id.segment_control);
        assertEquals(4, segments.getChildCount());
        // Child 2 is the third segment, and the toast reports its zero-based index, 2.
        segments.getChildAt(2).performClick();
        assertEquals("点击了2", ShadowToast.getTextOfLatestToast());

        TextviewStyleActivity s = open(TextviewStyleActivity.class);
        click(s, R.id.rtv_1);
        assertEquals("Click----->RoundTextview_1", ShadowToast.getTextOfLatestToast());
        RoundTextView third = (RoundTextView) s.findViewById(R.id.rtv_3);
        click(s, R.id.rtv_3);
        // The first click sets the given colour and the second brings back white, so the view
        // keeps its own toggle state between clicks.
        assertEquals(Color.parseColor("#F6CE59"), third.getDelegate().getBackgroundColor());
        click(s, R.id.rtv_3);
        assertEquals(Color.WHITE, third.getDelegate().getBackgroundColor());
    }

    @Test
    public void checkBoxes() {
        CheckBoxActivity c = open(CheckBoxActivity.class);
        assertEquals("选择框", text(c, R.id.comment_freament_text));
        click(c, R.id.better_ui_normal);
        assertEquals(NormalCheckbox.class.getName(), nextStarted().getComponent().getClassName());
        click(c, R.id.better_ui_listview);
        assertEquals(ChooseSubjectActivity.class.getName(), nextStarted().getComponent().getClassName());

        NormalCheckbox n = open(NormalCheckbox.class);
        assertEquals("开关选择框", text(n, R.id.comment_freament_text));
        // A one-element array lets the lambda store the result, since captured locals must be
        // effectively final.
        boolean[] checked = {false};
        ((MyCheckBox) n.findViewById(R.id.scb)).setOnCheckedChangeListener((v, isChecked) -> checked[0] = isChecked);
        // Each click flips the switch and passes the new state to the listener: true, then false.
        click(n, R.id.scb);
        assertTrue(checked[0]);
        click(n, R.id.scb);
        assertFalse(checked[0]);
    }

    @Test
    public void bannerTurnsAndImagesShow() {
        AutoBannerActivity b = open(AutoBannerActivity.class);
        // v_dot0 and v_dot4 are the first and last of the dots for the five pages.
        for (int id : new int[]{R.id.v_dot0, R.id.v_dot4}) {
            assertEquals(View.VISIBLE, b.findViewById(id).getVisibility());
        }
        ViewPager vp = (ViewPager) b.findViewById(R.id.vp);
        assertEquals(5, vp.getAdapter().getCount());
        // No touch is made, so reaching page 1 shows the banner turned by itself.
        waitFor("the banner to turn", () -> vp.getCurrentItem() == 1);

        Ui_Imageview i = open(Ui_Imageview.class);
        ViewGroup content = (ViewGroup) i.findViewById(android.R.id.content);
        // The activity's root layout is the first child of android.R.id.content, and its second
        // child must be the rounded image.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(1) instanceof RoundedImageView);
    }
}
