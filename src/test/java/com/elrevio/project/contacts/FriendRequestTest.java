/*
 * Seeds a pending friendApply row from another user to the signed-in user and checks the request
 * screen's title and content text. After the agree click, the test expects a friend row between
 * the two (in either direction), status 2 on the stored request, the row labelled as agreed, and a
 * message for the requester.
 */
package com.elrevio.project.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.three.RequestMessageActvity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** 好友申请: the user asked sees the request and agrees; the two are then friends. */
public class FriendRequestTest extends ContactsCase {

    @Test
    public void theAskedUserAgreesAndBothBecomeFriends() {
        Map<String, Object> wu = person("13800040001", "吴八", "company", "北辰咨询");
        Map<String, Object> me = signIn("13800040002", 0);
        Map<String, Object> ask = new LinkedHashMap<String, Object>();
        ask.put("uid", wu.get("id"));
        ask.put("fid", me.get("id"));
        ask.put("content", "老同学");
        ask.put("status", 1);
        ask.put("createDate", "2024-06-02 09:00:00");
        // The request goes from wu's id to the signed-in user's id with status 1, so the signed-in
        // user is the one asked.
        server.store.insert("friendApply", ask);

        RequestMessageActvity requests = open(RequestMessageActvity.class, new Intent().putExtra("title", "好友申请"));
        ListView list = (ListView) requests.findViewById(R.id.listview);
        waitFor("the request", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("吴八加你为好友", ((TextView) row.findViewById(R.id.item_request_title)).getText().toString());
        // The content line must be the fixed prefix followed by the request's content text.
        assertEquals("好友申请:老同学", ((TextView) row.findViewById(R.id.item_request_content)).getText().toString());

        row.findViewById(R.id.item_request_agree).performClick();
        waitFor("the friendship", () -> friends(wu, me));
        // The status is read from the inserted map, so the agree action must update that same
        // stored row from 1 to 2.
        assertEquals(2, ask.get("status"));
        // The row is rebuilt through getView so that the wait sees the adapter's current state
        // rather than the earlier view.
        waitFor("the row agreed", () -> ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.statustxt))
                .getText().toString().equals("已同意"));
        // A message row must exist for the requester's uid with the approval title.
        assertNotNull(server.store.first("message", m -> wu.get("id").equals(m.get("uid")) && "好友申请已通过".equals(m.get("title"))));
    }
}
