/*
 * Opens a resume's web page with sharing on and checks the owner's page, the shared page and the
 * details handed to the share screen. The owner's address carries the user id, while the shared
 * address has only the resume id. The second test picks one of the user's resumes in the chooser
 * and checks the entity handed back.
 */
package com.elrevio.project.resume;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.ResumeEntity;
import com.elrevio.project.commonpart.chat.ChooseMyJInali;
import com.elrevio.project.commonpart.ui.Comment_WebActivity;
import com.elrevio.project.commonpart.utils.NetAdress;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A resume's page is shown and shared; one of my resumes is chosen to be sent. */
public class ShareResumeTest extends ResumeHarness {

    @Test
    public void theResumePageIsShownAndShared() throws Exception {
        Map<String, Object> user = signIn("13900000901", 0);
        int rid = resume(user, "财务简历", 1);
        // The page's personal details come from this row, stored under the same user id as the
        // resume.
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("uid", user.get("id"));
        info.put("name", "李四");
        info.put("sex", 2);
        info.put("iphone", "13900000901");
        info.put("email", "lisi@example.com");
        info.put("city", "20,116,1070");
        server.store.insert("jobUserInfo", info);
        String url = NetAdress.ResumeDatils_WebPage + rid + "&uid=" + user.get("id");
        Comment_WebActivity a = open(Comment_WebActivity.class, new Intent().putExtra("title", "简历详情")
                .putExtra("rid", rid).putExtra("url", url).putExtra("shareUrl", NetAdress.ResumeDatils_WebPage + rid)
                .putExtra("isShare", true));
        // The web view loads the owner's address, the one with "&uid=".
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        String own = fetch(url);
        assertTrue(own.contains("李四") && own.contains("南京市玄武区") && own.contains("13900000901"));
        String shared = fetch(NetAdress.ResumeDatils_WebPage + rid);
        // Without the uid, the page masks the phone's middle four digits: "13900000901" becomes
        // "139****0901".
        assertTrue(shared.contains("李四") && shared.contains("139****0901"));

        final Intent[] share = new Intent[1];
        // Clicks again on each check, since a started screen only counts once it carries a title.
        waitFor("the share details", () -> {
            click(a, R.id.comment_freament_right);
            share[0] = nextStarted();
            return share[0] != null && share[0].getStringExtra("title") != null;
        });
        // The title joins the person's name from the information row with the resume's name.
        assertEquals("李四的简历：财务简历", share[0].getStringExtra("title"));
        assertEquals(NetAdress.ResumeDatils_WebPage + rid, share[0].getStringExtra("tagurl"));
    }

    @Test
    public void oneOfMyResumesIsChosenToBeSent() {
        Map<String, Object> user = signIn("13900000902", 0);
        resume(user, "销售简历", 1);
        int second = resume(user, "客服简历", 1);
        ChooseMyJInali a = open(ChooseMyJInali.class);
        waitFor("my resumes", () -> listCount(a, R.id.listview) >= 2);
        // Confirming with nothing checked only shows a toast.
        click(a, R.id.surebtn);
        assertEquals("请选择要发送的简历", ShadowToast.getTextOfLatestToast());
        rowClick(a, R.id.listview, 1, R.id.zhiweigroupCheckBox);
        click(a, R.id.surebtn);
        // The confirm dialog has a button of its own with the same id; the chooser finishes with
        // RESULT_OK only after it.
        dialogClick(R.id.surebtn);
        ResumeEntity chosen = (ResumeEntity) returned(a, Activity.RESULT_OK).getSerializableExtra("result");
        assertEquals(second, chosen.getId());
        assertEquals("客服简历", chosen.getName());
    }
}
