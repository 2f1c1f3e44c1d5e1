/*
 * Enters and then edits the personal information tied to the signed-in user. The region pickers
 * are driven by their wheel positions, and the text shown and the ids stored are both checked. The
 * ID card editor and the camera are faked through activity results. A second screen opened with
 * "isedit" must load every field back. Saving from it must update the existing row, never add
 * another.
 */
package com.elrevio.project.resume;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.MyInformationActivity;
import com.elrevio.project.commonpart.myview.wheel.widget.WheelView;
import com.elrevio.project.commonpart.utils.CameraUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 个人信息: added with the region picker read from region.xml, then loaded and updated. */
public class MyInformationTest extends ResumeHarness {

    @Test
    public void personalInformationIsAddedThenUpdated() throws Exception {
        Map<String, Object> user = signIn("13900000301", 0);
        MyInformationActivity a = open(MyInformationActivity.class, new Intent().putExtra("where", 31));
        answered();
        ((EditText) a.findViewById(R.id.myinformation_et)).setText("张三");
        click(a, R.id.myinformation_man);
        ((TextView) a.findViewById(R.id.tv_infor1)).setText("1990年03月");
        ((TextView) a.findViewById(R.id.tv_infor2)).setText("2012年07月");
        // Province 1, city 0 on the wheels reads as "上海市黄浦区"; province 4, city 1 below reads as
        // "深圳市".
        pickRegion(a, R.id.myinformationLin3, 1, 0);
        assertEquals("上海市黄浦区", ((TextView) a.findViewById(R.id.tv_infor3)).getText().toString());
        pickRegion(a, R.id.myinformationLin4, 4, 1);
        assertEquals("深圳市", ((TextView) a.findViewById(R.id.tv_infor4)).getText().toString());
        // Fakes the ID card editor, which answers request 3 with result code 31 and an already
        // uploaded card photo path.
        result(a, 3, 31, new Intent().putExtra("ide", "310101199003072313").putExtra("idefileid", "files/card.png"));
        ((EditText) a.findViewById(R.id.tv_infor6)).setText("13900000301");
        ((EditText) a.findViewById(R.id.tv_infor7)).setText("zhangsan@example.com");

        // The screen reads the photo from this static path when the camera result arrives, so the
        // path must be set first.
        CameraUtils.pathImage = picture("head.png").getAbsolutePath();
        result(a, 10, Activity.RESULT_OK, null);
        result(a, 12, Activity.RESULT_OK, new Intent());
        // Waits until the head photo upload's dialog has closed before saving.
        answered();
        click(a, R.id.comment_freament_right);
        waitFor("the saved information", a::isFinishing);
        assertEquals("完整", returned(a, 31).getStringExtra("company"));
        Map<String, Object> info = first("jobUserInfo", "uid", user.get("id"));
        assertEquals("张三", info.get("name"));
        assertEquals(1, info.get("sex"));
        // The month text "1990年03月" is stored as the first day of that month.
        assertEquals("1990-03-01", info.get("birthday"));
        // The region picked above is stored as this comma-separated id list.
        assertEquals("19,115,1061", info.get("city"));
        assertEquals("139", info.get("registry"));
        // The head photo is stored as a server path under "files/".
        assertTrue(String.valueOf(info.get("img")).startsWith("files/"));

        MyInformationActivity b = open(MyInformationActivity.class, new Intent().putExtra("where", 31).putExtra("isedit", true));
        waitFor("the loaded information", () -> "张三".equals(((EditText) b.findViewById(R.id.myinformation_et)).getText().toString()));
        // Region texts are rebuilt from the stored ids when the information is loaded.
        assertEquals("上海市黄浦区", ((TextView) b.findViewById(R.id.tv_infor3)).getText().toString());
        assertEquals("深圳市", ((TextView) b.findViewById(R.id.tv_infor4)).getText().toString());
        ((EditText) b.findViewById(R.id.tv_infor7)).setText("zs@example.org");
        click(b, R.id.comment_freament_right);
        waitFor("the update", b::isFinishing);
        assertEquals("zs@example.org", first("jobUserInfo", "uid", user.get("id")).get("email"));
        // One information row remains for the user after both saves.
        assertEquals(1, server.store.where("jobUserInfo", r -> user.get("id").equals(r.get("uid"))).size());
    }

    /** Opens the region picker from the row and takes the province and city at these places. */
    private void pickRegion(MyInformationActivity a, int rowId, int province, int city) {
        click(a, rowId);
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.id_province)).setCurrentItem(province);
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.id_city)).setCurrentItem(city);
        dialogClick(R.id.okbutton);
    }
}
