/*
 * Tests the messages screens against the test server's store. A signed-in user reaches the
 * system-message list from the third tab. A push payload handed to the push service posts one
 * notification, and its pending intent opens that same list. Eleven stored activity reminders come
 * ten to a page, and message 1 on the screen's handler asks for the next page. A refused page
 * request shows a toast and can be sent again, and tapping a reminder starts the detail screen
 * with the reminder's linkId.
 */
package com.elrevio.project.contacts;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.entity.CommentInfo;
import com.elrevio.project.better.ui.BetterTabMainActivity;
import com.elrevio.project.better.ui.three.FiledActvity;
import com.elrevio.project.better.ui.three.SystemMessageActvity;
import com.elrevio.project.better.ui.two.ActionDetailActivity;
import com.elrevio.project.commonpart.service.MyPushIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab: system messages, and activity messages ten to a page. */
public class MessagesTest extends ContactsCase {

    @Test
    public void theMessagesTabOpensTheSystemMessages() {
        signIn("13800050001", 0);
        BetterTabMainActivity main = open(BetterTabMainActivity.class);
        click(main, R.id.tab_three);
        click(main, R.id.better_three_1);
        Intent next = nextStarted();
        assertEquals(SystemMessageActvity.class.getName(), next.getComponent().getClassName());

        SystemMessageActvity system = open(SystemMessageActvity.class, next);
        assertEquals("系统消息", text(system, R.id.comment_freament_text));
        ListView list = (ListView) system.findViewById(R.id.listview);
        // The adapter is null until the server's reply is bound, so it is checked before its count
        // is read.
        waitFor("the messages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("实名认证提醒", ((CommentInfo) list.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void aPushedSystemMessageIsNotifiedAndOpensTheSystemMessages() {
        MyPushIntentService push = Robolectric.setupService(MyPushIntentService.class);
        // The intent's "body" extra holds a JSON string whose "custom" field is itself a JSON
        // string, hence the escaped quotes; extra.type 1 is the case the test expects to route to
        // the system-message screen.
        push.onMessage(push, new Intent().putExtra("body",
                "{\"body\":{\"title\":\"实名认证提醒\",\"text\":\"请完成实名认证\",\"custom\":\"{}\"},\"extra\":{\"type\":1}}"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification shows the payload was parsed and posted once.
        assertEquals(1, shadowOf(notifications).size());
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        // getSavedIntent unwraps the notification's PendingIntent, so the test can check where a
        // tap would lead without tapping.
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SystemMessageActvity.class.getName(), opened.getComponent().getClassName());
        assertEquals("系统消息", opened.getStringExtra("title"));
    }

    @Test
    public void activityMessagesComeTenToAPageAndOpenTheirActivity() {
        Map<String, Object> me = signIn("13800050002", 0);
        // Eleven reminders are one more than a page of ten, so the second page holds exactly one.
        storeElevenActivityReminders(me);
        // The type 4 extra matches the msgType given to every stored reminder.
        FiledActvity filed = open(FiledActvity.class, new Intent().putExtra("title", "活动消息").putExtra("type", 4));
        ListView list = (ListView) filed.findViewById(R.id.listview);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.item_filed_title);
        // Row 0 is reminder 11, the one with the latest createDate, so the list is newest first.
        assertEquals("活动提醒11", first.getText().toString());

        // Message 1 on the screen's handler is how these tests ask for the next page.
        filed.handler.obtainMessage(1).sendToTarget();
        waitFor("the second page", () -> list.getAdapter().getCount() == 12);

        // Every reminder has linkId 2, so ACTION_ID 2 is expected whichever row is tapped.
        list.performItemClick(null, 0, 0);
        Intent next = nextStarted();
        assertEquals(ActionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("ACTION_ID", 0));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        Map<String, Object> me = signIn("13800050003", 0);
        storeElevenActivityReminders(me);
        FiledActvity filed = open(FiledActvity.class, new Intent().putExtra("title", "活动消息").putExtra("type", 4));
        ListView list = (ListView) filed.findViewById(R.id.listview);
        waitFor("the first page", () -> rows(list) == 10);
        // The same map object is removed and added back, so the user keeps its id for the retry.
        server.store.table("user").remove(me);   // the server answers the next page with an error code
        filed.handler.obtainMessage(1).sendToTarget();
        // The list stays at ten rows while the refusal toast is shown.
        waitFor("the refusal", () -> "未获取更多数据".equals(ShadowToast.getTextOfLatestToast()));
        server.store.table("user").add(me);
        // The retry sends the same message 1; if the refused request had moved the page on, row 10
        // would not be reminder 1.
        filed.handler.obtainMessage(1).sendToTarget();
        waitFor("the second page", () -> rows(list) > 10);
        // Row 10, the eleventh, must be reminder 1, the oldest, which proves the retry fetched
        // page two.
        assertEquals("活动提醒1", rowText(list, 10, R.id.item_filed_title));
    }

    private void storeElevenActivityReminders(Map<String, Object> me) {
        // i runs 1 to 11, and the day in createDate is i padded to two digits, so a larger i
        // always gives a later date.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            // uid ties each reminder to the signed-in user.
            m.put("uid", me.get("id"));
            m.put("msgType", 4);
            m.put("title", "活动提醒" + i);
            m.put("content", "您报名的活动即将开始");
            m.put("linkId", 2);
            m.put("createDate", String.format("2024-07-%02d 10:00:00", i));
            server.store.insert("message", m);
        }
    }
}
