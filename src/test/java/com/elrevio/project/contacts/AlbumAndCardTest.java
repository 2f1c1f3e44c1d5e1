/*
 * Exercises the album and the business-card editor for a signed-in user against the test server's
 * store. The album test writes a real PNG into the cache directory, returns it as the picker's
 * result, and checks both the grid and the photo table. It then deletes the photo through a
 * confirm dialog. The card test seeds fields on the user map plus a photo row, edits the full name
 * through a result callback, saves, and reads the saved values back from the same map.
 */
package com.elrevio.project.contacts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.four.Comment_EditCardActivity;
import com.elrevio.project.commonpart.ui.CommentalbumActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The album (add and delete a photo) and the business card (edit and save). */
public class AlbumAndCardTest extends ContactsCase {

    @Test
    public void aPickedPhotoIsUploadedToTheAlbumAndDeleted() throws Exception {
        Map<String, Object> me = signIn("13800080001", 0);
        CommentalbumActivity album = open(CommentalbumActivity.class, new Intent().putExtra("where", 107));
        click(album, R.id.rtv_submit_publish);
        // The submit button opens a dialog, and its file-select button starts a picker for a
        // result; that picker intent is captured next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_file_select).performClick();
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        File png = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 60x60 bitmap compressed to PNG at quality 100 gives the upload a decodable image
            // file to read.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        GridView grid = (GridView) album.findViewById(R.id.gridView);
        waitFor("the photo", () -> grid.getAdapter().getCount() == 1);
        // The upload must leave exactly one photo row whose uid equals the signed-in user's id, in
        // addition to the single grid cell.
        assertEquals(1, server.store.where("photo", p -> p.get("uid").equals(me.get("id"))).size());

        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView).performClick();
        // Tapping the photo opens a dialog in which setting_resume1 confirms the delete. The grid
        // and the table must then both be empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_resume1).performClick();
        waitFor("the photo deleted", () -> grid.getAdapter().getCount() == 0);
        assertEquals(0, server.store.where("photo", p -> p.get("uid").equals(me.get("id"))).size());
    }

    @Test
    public void theCardIsEditedAndSaved() {
        Map<String, Object> me = signIn("13800080002", 0);
        // Fields are put directly on the signed-in user's map, and the assertions after saving
        // read the same map. Both steps depend on it being the row the server serves and updates.
        me.put("head", "files/head.jpg");
        me.put("gender", 2);
        me.put("autograph", "认真做事");
        me.put("company", "云帆科技");
        me.put("position", "运营");
        me.put("industryIds", "5001,5004");
        tags(me, "运营", "增长");
        me.put("interests", "跑步");
        me.put("isFullInfo", 1);
        Map<String, Object> photo = new LinkedHashMap<String, Object>();
        photo.put("uid", me.get("id"));
        photo.put("path", "files/p.jpg");
        server.store.insert("photo", photo);

        Comment_EditCardActivity card = open(Comment_EditCardActivity.class, new Intent().putExtra("userId", (Integer) me.get("id")));
        // The wait covers both the industry text and the tags, which are joined with a comma in
        // the order tags inserted them.
        waitFor("the card", () -> text(card, R.id.industry).equals("运营") && text(card, R.id.tvTag).equals("运营,增长"));
        GridView photos = (GridView) card.findViewById(R.id.photogridView);
        waitFor("the album", () -> photos.getAdapter().getCount() == 1);

        click(card, R.id.l_full_name);
        Intent edit = shadowOf(card).getNextStartedActivityForResult().intent;
        // The edit screen's reply is simulated as result code 102 with the new name in the
        // "content" extra.
        shadowOf(card).receiveResult(edit, 102, new Intent().putExtra("content", "钱十一"));
        click(card, R.id.comment_freament_right);
        // The card finishing is taken as the signal that the save has completed.
        waitFor("the card saved", () -> card.isFinishing());
        assertEquals("钱十一", me.get("realName"));
        assertEquals("5001,5004", me.get("industryIds"));
        // isFullInfo was seeded as 1, and after the save the stored value is expected to be 0,
        // while industryIds must come back unchanged.
        assertEquals(0, me.get("isFullInfo"));
    }
}
