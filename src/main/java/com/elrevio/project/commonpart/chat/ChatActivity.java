/*
 * Shows and sends text messages for one chat-SDK conversation. onCreate binds the views and reads
 * the partner id and the chat type from the Intent. init, which the base class runs once after
 * onCreate, sets the title, attaches the list adapter and registers a message listener. refresh
 * reloads the whole conversation from the SDK into the local list and marks it read; it runs on
 * each incoming message and after each send. onDestroy removes the listener and clears
 * activityInstance if it still points here.
 */
package com.elrevio.project.commonpart.chat;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.base.BaseActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.elrevio.project.commonpart.utils.ToastUtils;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面: the conversation with one user ("userId" is their chat name, chatType 1) or a circle's
 * group ("userId" is the group id, chatType 2). SEND_ENTITY names the other side for the title;
 * that name is kept so the conversation list can show it.
 */
public class ChatActivity extends BaseActivity {
    /** The open chat, closed by screens that end the friendship or the circle membership. */
    public static ChatActivity activityInstance;

    private ImageView commentFreamentBack;
    private TextView commentFreamentText;
    private ListView listview;
    private EditText etSendmessage;
    private Button btnSend;

    private String toChatUsername;
    private int chatType;
    /**
     * The local copy that the adapter reads. refresh rebuilds it whole each time instead of
     * appending to it.
     */
    private final List<EMMessage> messages = new ArrayList<EMMessage>();
    private MessageAdapter adapter;

    /**
     * Hops to the UI thread with runOnUiThread because refresh touches the adapter and the list
     * view. The received list is ignored, since refresh reloads the whole conversation anyway.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_ui_chat);
        commentFreamentBack = (ImageView) findViewById(R.id.comment_freament_back);
        commentFreamentText = (TextView) findViewById(R.id.comment_freament_text);
        listview = (ListView) findViewById(R.id.listview);
        etSendmessage = (EditText) findViewById(R.id.et_sendmessage);
        btnSend = (Button) findViewById(R.id.btn_send);
        activityInstance = this;
        toChatUsername = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        // Defaults to a one-to-one chat when the Intent carries no type. A group chat must pass
        // CHATTYPE_GROUP, or sendText leaves its messages as single-chat.
        chatType = getIntent().getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
    }

    @Override
    protected void init() {
        SendEntity se = (SendEntity) getIntent().getSerializableExtra("SEND_ENTITY");
        String title = toChatUsername;
        // The raw id stays as the title when no SendEntity or no name was passed. Only a non-empty
        // name is saved, so an earlier saved name is never overwritten with nothing.
        if (se != null && !TextUtils.isEmpty(se.getOtherName())) {
            title = se.getOtherName();
            // 会话列表用这个名字
            PreferencesUtil.savePreference(nameKey(toChatUsername), title);
        }
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentBack.setOnClickListener(this);
        commentFreamentText.setText(title);
        btnSend.setOnClickListener(this);
        adapter = new MessageAdapter();
        listview.setAdapter(adapter);
        // Registered only after the adapter exists, because the listener's refresh calls
        // notifyDataSetChanged on it.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    /** The preference that keeps the name shown for a conversation. */
    static String nameKey(String conversationId) {
        // For example, conversation id "abc" is stored under "chat_name_abc"; anything reading the
        // name must build the same key.
        return "chat_name_" + conversationId;
    }

    /** Shows the conversation's messages, all read now. */
    private void refresh() {
        messages.clear();
        // When no conversation comes back, the list is simply emptied.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message: with 5 messages this selects row 4, and an empty list
        // passes -1.
        listview.setSelection(messages.size() - 1);
    }

    private void sendText() {
        // Trimmed, so a message made only of spaces is never sent.
        String content = etSendmessage.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // With no logged-in chat user the send is refused and the user is asked to log in again.
        // The typed text stays in the box.
        if (EMClient.getInstance().getCurrentUser() == null) {
            ToastUtils.showShort("聊天服务未登录，请重新登录");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        // The sender's nickname travels with the message. In a group, MessageAdapter shows it
        // above received messages and falls back to the sender id when it is missing.
        message.setAttribute("user_nickname", PreferencesUtil.getPreference("user_nickname"));
        // createTxtSendMessage builds a single-chat message, so for a group the type has to be
        // switched before sending.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        etSendmessage.setText("");
        // Reloads from the conversation right after sending, so the list catches up with the SDK's
        // copy.
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.btn_send:
                sendText();
                break;
        }
    }

    @Override
    public void onMessage(Message msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        // The static is cleared only if it still points here, so a newer ChatActivity created
        // before this one is destroyed keeps its reference.
        if (activityInstance == this) {
            activityInstance = null;
        }
    }

    /** Sent messages on the right, received ones on the left (with the sender in a group). */
    class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Own messages get type 0 and others type 1. Keeping them apart stops a recycled send
            // bubble from being handed to a received message, since getView inflates a layout only
            // when convertView is null.
            return isSent(messages.get(position)) ? 0 : 1;
        }

        private boolean isSent(EMMessage m) {
            // A message counts as sent only when its sender equals the logged-in user. A null
            // sender counts as received.
            return m.getFrom() != null && m.getFrom().equals(EMClient.getInstance().getCurrentUser());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage m = messages.get(position);
            boolean sent = isSent(m);
            if (convertView == null) {
                convertView = View.inflate(ChatActivity.this,
                        sent ? R.layout.chat_message_curr_send : R.layout.chat_message_curr_receive, null);
            }
            // Looked up on every bind because no holder is kept. Both bubble layouts must contain
            // these three ids.
            TextView time = (TextView) convertView.findViewById(R.id.timestamp);
            TextView name = (TextView) convertView.findViewById(R.id.tv_userid);
            TextView content = (TextView) convertView.findViewById(R.id.tv_chatcontent);
            // Formats the message's millisecond timestamp as month-day and 24-hour hours:minutes.
            time.setText(DateFormat.format("MM-dd HH:mm", m.getMsgTime()));
            content.setText(m.getText());
            // The sender name appears only on others' messages in a group chat. Visibility is set
            // in both branches because recycled rows may have shown a name before.
            if (!sent && m.getChatType() == EMMessage.ChatType.GroupChat) {
                name.setVisibility(View.VISIBLE);
                name.setText(m.getStringAttribute("user_nickname", m.getFrom()));
            } else {
                name.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
