package com.elrevio.project.commonpart.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表: the signed-in user's chats, the most recent first, each with its last message and
 * unread count; a tap opens the chat. It reloads when it resumes and when a message arrives.
 */
public class EaseMyMessageListFragment extends Fragment {
    private ListView listview;
    private TextView tvEmpty;
    private final List<EMConversation> conversations = new ArrayList<EMConversation>();
    private ConversationAdapter adapter;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
        listview = (ListView) rootview.findViewById(R.id.listview);
        tvEmpty = (TextView) rootview.findViewById(R.id.comment_nodata_textview);
        adapter = new ConversationAdapter();
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation c = conversations.get(position);
                SendEntity se = new SendEntity();
                se.setOtherName(nameOf(c));
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra(EaseConstant.EXTRA_USER_ID, c.conversationId());
                intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, c.isGroup() ? EaseConstant.CHATTYPE_GROUP : EaseConstant.CHATTYPE_SINGLE);
                intent.putExtra("SEND_ENTITY", se);
                startActivity(intent);
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private void refresh() {
        conversations.clear();
        conversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        Collections.reverse(conversations);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The name the chat screen kept for this conversation, else the name the other user's messages carry, else its id. */
    private String nameOf(EMConversation c) {
        String name = PreferencesUtil.getPreference(ChatActivity.nameKey(c.conversationId()));
        for (EMMessage m : c.getAllMessages()) {
            if (TextUtils.isEmpty(name) && c.conversationId().equals(m.getFrom())) name = m.getStringAttribute("user_nickname", null);
        }
        return TextUtils.isEmpty(name) ? c.conversationId() : name;
    }

    class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.ease_conversation_item, null);
            }
            EMConversation c = conversations.get(position);
            EMMessage last = c.getLastMessage();
            TextView name = (TextView) convertView.findViewById(R.id.name);
            TextView message = (TextView) convertView.findViewById(R.id.message);
            TextView time = (TextView) convertView.findViewById(R.id.time);
            TextView unread = (TextView) convertView.findViewById(R.id.unread_msg_number);
            name.setText(nameOf(c));
            message.setText(last == null ? "" : last.getText());
            time.setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
            int count = c.getUnreadMsgCount();
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            unread.setText(String.valueOf(count));
            return convertView;
        }
    }
}
