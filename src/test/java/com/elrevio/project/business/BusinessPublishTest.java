/*
 * Walks through publishing a business post. The flow goes from the list screen's right button to
 * the publish screen, then to the type screen, whose result is fed back. One image is picked and
 * uploaded, and the text is submitted. The test then checks the stored row's owner, type and
 * picture path. Finally it reopens the publish screen in edit mode with an entity built from that
 * row, changes the text and checks that the same stored row is updated.
 */
package com.elrevio.project.business;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.entity.BussinessEntity;
import com.elrevio.project.better.ui.two.BusinessActivity;
import com.elrevio.project.better.ui.two.BusinessPublishActivity;
import com.elrevio.project.better.ui.two.PublishTypeActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a business opportunity with its type picked and a picture uploaded, then editing it. */
public class BusinessPublishTest extends AppHarness {

    /**
     * Finds the post by its exact text; the result is null until the submit has reached the
     * server.
     */
    private Map<String, Object> stored(String text) {
        return server.store.first("content", r -> text.equals(r.get("content")));
    }

    @Test
    public void publishWithAPictureThenEdit() throws Exception {
        Map<String, Object> me = signIn("13955550301", 0);
        PreferencesUtil.saveBoolean("wanshziliao", true);
        dictionaries();
        BusinessActivity list = open(BusinessActivity.class);
        click(list, R.id.comment_freament_right);
        BusinessPublishActivity a = open(BusinessPublishActivity.class, nextStarted());
        assertEquals("我要投资", text(a, R.id.tv_publish_context));

        click(a, R.id.ll_publish_business);
        Intent pick = nextStarted();
        PublishTypeActivity t = open(PublishTypeActivity.class, pick);
        ListView types = (ListView) t.findViewById(R.id.lv_publish_type);
        // Four types are offered. Picking position 0 and confirming makes the label read 投资, which
        // matches the publicType 1 asserted on the stored row.
        assertEquals(4, types.getCount());
        types.performItemClick(null, 0, 0);
        click(t, R.id.comment_freament_right);
        // Robolectric does not deliver a finished screen's result on its own, so the type screen's
        // result code and intent are handed to the publish screen under the same pick intent.
        shadowOf(a).receiveResult(pick, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        assertEquals("投资", text(a, R.id.tv_publish_context));

        GridView pictures = (GridView) a.findViewById(R.id.nscgv_publish_phone);
        // Clicking the first cell starts the image picker. Its answer is simulated with a real
        // four-byte temp file listed under picker_result.
        pictures.performItemClick(null, 0, 0);
        File image = File.createTempFile("pic", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(a).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("picker_result", new ArrayList<String>(Collections.singletonList(image.getPath()))));
        // The grid shows one cell per picture plus one more, so one uploaded picture gives two
        // cells.
        waitFor("the uploaded picture", () -> pictures.getAdapter().getCount() == 2);

        ((EditText) a.findViewById(R.id.etContent)).setText("关注冷链物流项目，可投100万");
        click(a, R.id.rtv_submit_publish);
        // Waits for both the stored row and the screen finishing before reading the row.
        waitFor("the stored post", () -> stored("关注冷链物流项目，可投100万") != null && a.isFinishing());
        Map<String, Object> row = stored("关注冷链物流项目，可投100万");
        assertEquals(me.get("id"), row.get("uid"));
        assertEquals(1, Store.num(row.get("publicType")));
        // The stored path is relative: a single files/ entry ending in .jpg and holding no comma,
        // so exactly one picture was stored.
        assertTrue(((String) row.get("picGroup")).matches("files/[^,]+\\.jpg"));

        BussinessEntity edit = new BussinessEntity();
        edit.setId(Store.num(row.get("id")));
        edit.setPublicType(1);
        edit.setContent((String) row.get("content"));
        // The entity carries the full url, base plus path. After the edit, the stored path must
        // still start with files/, so the base url is not saved with it.
        edit.setPicGroup(server.url() + row.get("picGroup"));
        BusinessPublishActivity e = open(BusinessPublishActivity.class,
                new Intent().putExtra("isEdit", true).putExtra("bussine", edit));
        assertEquals("关注冷链物流项目，可投100万", ((EditText) e.findViewById(R.id.etContent)).getText().toString());
        ((EditText) e.findViewById(R.id.etContent)).setText("关注冷链物流项目，可投200万");
        click(e, R.id.rtv_submit_publish);
        // row is the stored map, so the edited text shows up in it without another lookup.
        waitFor("the edited post", () -> "关注冷链物流项目，可投200万".equals(row.get("content")));
        assertTrue(((String) row.get("picGroup")).startsWith("files/"));
    }
}
