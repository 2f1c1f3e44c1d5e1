/*
 * Tests chat through the Hyphenate EMClient. Each side signs in to the app and then logs in to
 * chat under its own ease name before its screen opens. A direct message is sent as one user;
 * then, as the other user, the test checks the conversation list's text, sender name and unread
 * badge, opens the chat and sees the unread count drop to 0. A group message is checked for its
 * sender label in another member's view.
 */
package com.elrevio.project.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.chat.ChatActivity;
import com.elrevio.project.commonpart.chat.ChatMessageListActivity;
import com.elrevio.project.commonpart.chat.SendEntity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Chat: a message sent in one user's chat shows in the other's conversation list and chat, under the sender's name. */
public class ChatTest extends ContactsCase {

    /**
     * Logs in to the chat SDK with the ease name and the fixed password. The callbacks are empty,
     * so this neither waits for nor reports the outcome.
     */
    private void chatAs(String easeName) {
        EMClient.getInstance().login(easeName, "123456", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
    }

    @Test
    public void aSentMessageReachesTheOtherUsersConversations() {
        signIn("13800060001", 0);
        person("13800060002", "郑九");
        chatAs("ease13800060001");
        SendEntity se = new SendEntity();
        se.setOtherName("郑九");
        // chatType 1 opens a one-to-one chat, and the SEND_ENTITY carries the other user's name,
        // which the title must show.
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("userId", "ease13800060002")
                .putExtra("chatType", 1).putExtra("SEND_ENTITY", se));
        assertEquals("郑九", text(chat, R.id.comment_freament_text));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("你好，周末有空吗？");
        click(chat, R.id.btn_send);
        // These checks run without waitFor, so sending must add the row and clear the input field
        // before click returns.
        assertEquals(1, ((ListView) chat.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals("", text(chat, R.id.et_sendmessage));

        // Switching both the app sign-in and the chat login to the receiver is what makes the next
        // conversation list the receiver's own.
        signIn("13800060002", 0);
        chatAs("ease13800060002");
        ChatMessageListActivity chats = open(ChatMessageListActivity.class, new Intent().putExtra("title", "聊天消息"));
        ListView list = (ListView) chats.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("你好，周末有空吗？", ((TextView) row.findViewById(R.id.message)).getText().toString());
        assertEquals("用户0001", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The unread badge must read 1 for the single message not yet opened.
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_msg_number)).getText().toString());

        list.performItemClick(null, 0, 0);
        Intent next = nextStarted();
        // The conversation row opens ChatActivity aimed at the sender's ease name.
        assertEquals("ease13800060001", next.getStringExtra("userId"));
        ChatActivity reply = open(ChatActivity.class, next);
        assertEquals("用户0001", text(reply, R.id.comment_freament_text));
        assertEquals(1, ((ListView) reply.findViewById(R.id.listview)).getAdapter().getCount());
        // Opening the chat must reset that conversation's unread count to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("ease13800060001").getUnreadMsgCount());
    }

    @Test
    public void aGroupMessageShowsItsSendersName() {
        signIn("13800060003", 0);
        chatAs("ease13800060003");
        // Both ease names are added to the group before sending, so the second user can open the
        // same group with chatType 2.
        EMClient.getInstance().groupManager().addUsersToGroup("circle60", new String[]{"ease13800060003", "ease13800060004"});
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("userId", "circle60").putExtra("chatType", 2));
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("大家好");
        click(chat, R.id.btn_send);

        signIn("13800060004", 0);
        chatAs("ease13800060004");
        ChatActivity group = open(ChatActivity.class, new Intent().putExtra("userId", "circle60").putExtra("chatType", 2));
        ListView list = (ListView) group.findViewById(R.id.listview);
        View row = list.getAdapter().getView(0, null, list);
        // In the second member's view, the group row's tv_userid must carry the sender's display
        // name rather than the ease name.
        assertEquals("用户0003", ((TextView) row.findViewById(R.id.tv_userid)).getText().toString());
    }
}
