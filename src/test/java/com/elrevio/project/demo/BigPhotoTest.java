/*
 * Tests the big-photo viewer, which is given a "plist" of file addresses on the test server and a
 * starting "position". Each photo is a generated PNG of a different width, so the width of the
 * drawable on a page proves that page loaded its own address. The test moves forward one page and
 * closes the screen with the back view. It then opens the viewer with an empty list and expects
 * the failure toast and the screen finishing.
 */
package com.elrevio.project.demo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.commonpart.photoview.ViewPagerFixed;
import com.elrevio.project.commonpart.ui.Activity_ShowBigPhoto;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;

/** The big-photo viewer pages through the addresses it is handed (as the detail screens hand them). */
public class BigPhotoTest extends AppHarness {

    /**
     * Writes a width-by-40 RGB PNG with ImageIO and saves it under a name built from the width,
     * for example 61 gives "p61.png"; the returned address is what the viewer is handed.
     */
    private String photo(int width) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        return server.saveFile("p" + width + ".png", png.toByteArray());
    }

    /** The picture shown on the page of this address, once loaded. */
    private Drawable shown(Activity_ShowBigPhoto a, String url) {
        // Only fragments currently in the manager are searched; a page not yet created, or with no
        // view, yields null, which the waits read as not loaded.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Each page fragment's "image" argument holds its address, and that is how the page
            // for url is matched.
            if (url.equals(f.getArguments().getString("image")) && f.getView() != null) {
                return ((android.widget.ImageView) f.getView().findViewById(R.id.photoview)).getDrawable();
            }
        }
        return null;
    }

    @Test
    public void pagesThroughThePhotos() throws Exception {
        ArrayList<String> photos = new ArrayList<String>();
        // The widths 61, 62 and 63 differ, so each page's drawable can be told apart.
        for (int w : new int[]{61, 62, 63}) photos.add(photo(w));
        Activity_ShowBigPhoto a = open(Activity_ShowBigPhoto.class,
                new Intent().putExtra("plist", photos).putExtra("position", 1));
        ViewPagerFixed pager = (ViewPagerFixed) a.findViewById(R.id.viewpagephoto);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Position 1 is the second address, so the drawable shown must be 62 pixels wide.
        waitFor("the second photo", () -> shown(a, photos.get(1)) != null && shown(a, photos.get(1)).getIntrinsicWidth() == 62);

        pager.setCurrentItem(2);
        // idle lets the pager create the newly current page before the wait begins.
        idle();
        waitFor("the third photo", () -> shown(a, photos.get(2)) != null && shown(a, photos.get(2)).getIntrinsicWidth() == 63);

        a.findViewById(R.id.backdialogbig).performClick();
        assertTrue(a.isFinishing());

        // With an empty list there is no page to show.
        Activity_ShowBigPhoto none = open(Activity_ShowBigPhoto.class, new Intent().putExtra("plist", new ArrayList<String>()));
        assertEquals("图片加载失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }
}
