/*
 * Exercises the business detail screens against seeded server rows. The first test likes a post
 * and sees praiseNum reach 1 on the stored row. It then collects and uncollects the post, checking
 * the toasts and the favorite row, and checks that the comment and share buttons start their
 * screens with the post id or web link. The second test seeds a financing post with a company, two
 * pictures and one comment. It checks the comment list, the embedded page, the company tab, the
 * like, the collect and the photo grid.
 */
package com.elrevio.project.business;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.two.BusinessDetailActivity;
import com.elrevio.project.better.ui.two.BusinessPhoneActivity;
import com.elrevio.project.better.ui.two.FinancingDetailActivity;
import com.elrevio.project.better.ui.two.PublishEvaActivity;
import com.elrevio.project.commonpart.ui.SharedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

import static com.elrevio.project.business.BusinessData.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A business opportunity: like, collect and uncollect, the way to comment, sharing; a financing's tabs and photos. */
public class BusinessDetailTest extends AppHarness {

    /**
     * A favorite counts only when uid, tid and type all match. Type 1 is the type used for posts;
     * tid is compared through Store.num.
     */
    private boolean collected(Map<String, Object> user, int cid) {
        return server.store.first("favorite", r -> r.get("uid").equals(user.get("id")) && Store.num(r.get("tid")) == cid
                && Store.num(r.get("type")) == 1) != null;
    }

    @Test
    public void likeCollectCommentAndShare() {
        Map<String, Object> me = signIn("13955550201", 0);
        Map<String, Object> owner = BusinessData.user(server, "13955550202", "周资源");
        // Publication type 3 is shown as 资源, as the assertion below checks.
        Map<String, Object> c = BusinessData.content(server, owner, 3, "写字楼共享工位出租，可按月结算", "共享工位");
        int cid = id(c);
        BusinessDetailActivity a = open(BusinessDetailActivity.class, new Intent().putExtra("BUSINESS_ID", cid));
        waitFor("the detail", () -> "项目：共享工位".equals(text(a, R.id.tv_person_name)));
        assertEquals("资源", text(a, R.id.tv_publish_type));

        click(a, R.id.ll_good_job);
        waitFor("the like", () -> "1".equals(text(a, R.id.tv_business_thumbup)));
        // c is the map the store holds, so the server's update of praiseNum is visible through it
        // without another lookup.
        assertEquals(1, Store.num(c.get("praiseNum")));

        click(a, R.id.btCollection);
        waitFor("collected", () -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collected(me, cid));
        // A second click on the same button removes the favorite, which the toast and the missing
        // favorite row confirm.
        click(a, R.id.btCollection);
        waitFor("uncollected", () -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!collected(me, cid));

        click(a, R.id.ll_eva_business);
        Intent comment = nextStarted();
        assertEquals(PublishEvaActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(cid, comment.getIntExtra("CID", 0));

        click(a, R.id.comment_freament_right);
        Intent share = nextStarted();
        assertEquals(SharedActivity.class.getName(), share.getComponent().getClassName());
        // The share link is the server's base url followed by web/business and the post id.
        assertEquals(server.url() + "web/business?cid=" + cid, share.getStringExtra("tagurl"));
    }

    @Test
    public void aFinancingsTabsCommentsAndPhotos() {
        signIn("13955550203", 0);
        Map<String, Object> owner = BusinessData.user(server, "13955550204", "陈思远");
        Map<String, Object> c = BusinessData.content(server, owner, 2, "校园招聘小程序，寻求天使轮融资", "校聘通");
        // These fields are put on c after insert and still reach the server, because c is the
        // stored row. company feeds the third tab, and picGroup holds two comma-separated files
        // for the photo grid.
        c.put("company", "校聘通科技有限公司");
        c.put("picGroup", "files/a.jpg,files/b.jpg");
        int cid = id(c);
        BusinessData.row(server, "contentComment", "cid", cid, "uid", owner.get("id"), "content", "欢迎来谈");
        FinancingDetailActivity a = open(FinancingDetailActivity.class, new Intent().putExtra("BUSINESS_ID", cid));
        waitFor("the detail", () -> text(a, R.id.tv_project_name).endsWith("校聘通"));
        ListView comments = (ListView) a.findViewById(R.id.nlv_recommended);
        waitFor("the comments", () -> rows(comments) == 1);
        WebView web = (WebView) a.findViewById(R.id.web_show);
        // The project page loads in the WebView with the post id; the shadow reports the last url
        // loaded.
        assertEquals(server.url() + "web/projectShow?cid=" + cid, shadowOf(web).getLastLoadedUrl());
        click(a, R.id.radioThree);
        assertEquals("校聘通科技有限公司", text(a, R.id.tv_person_company));

        click(a, R.id.ll_good_job);
        waitFor("the like", () -> Store.num(c.get("praiseNum")) == 1 && "1".equals(text(a, R.id.tv_business_thumbup)));
        // This screen's collect button is qucoll, and its toast has no exclamation mark, unlike
        // the detail screen's toast.
        click(a, R.id.qucoll);
        waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // The photo screen takes the id under the key businessId rather than BUSINESS_ID. Two
        // cells are expected, one for each file in picGroup.
        BusinessPhoneActivity p = open(BusinessPhoneActivity.class, new Intent().putExtra("businessId", cid));
        GridView photos = (GridView) p.findViewById(R.id.businessphonegridview);
        waitFor("the photos", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 2);
    }
}
