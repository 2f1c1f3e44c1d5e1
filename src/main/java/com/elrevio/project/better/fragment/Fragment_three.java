/*
 * Builds the messages tab. onCreateView makes the fragment the click listener of five rows, and
 * onClick turns a row into an Intent for its list screen once a user is signed in. showUnread adds
 * up the unread counts of every chat conversation into the badge. It runs on each onResume and,
 * between onStart and onStop, whenever a "newMsg" broadcast arrives. The badge view is looked up
 * in onCreateView, so showUnread relies on the view having been created first.
 */
package com.elrevio.project.better.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrevio.project.R;
import com.elrevio.project.better.ui.three.FiledActvity;
import com.elrevio.project.better.ui.three.RequestMessageActvity;
import com.elrevio.project.better.ui.three.SystemMessageActvity;
import com.elrevio.project.commonpart.base.BaseFragment;
import com.elrevio.project.commonpart.chat.ChatMessageListActivity;
import com.elrevio.project.commonpart.ui.LoginActivity;
import com.elrevio.project.commonpart.utils.PreferencesUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

/**
 * 消息: the messages tab of both sides. One row for each kind of message (chats, system, friend
 * requests, business, activities), each opening its list with the title and type that a push
 * notification of that kind would give. The chat row shows the unread count, updated when the
 * tab resumes and when a message arrives ("newMsg").
 */
public class Fragment_three extends BaseFragment {
    private TextView tvChatUnread;
    /**
     * Held in a field so that the instance registered in onStart is the same one unregistered in
     * onStop.
     */
    private final BroadcastReceiver newMsgReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showUnread();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.tab_fragment_three, container, false);
        ((TextView) rootview.findViewById(R.id.comment_freament_text)).setText(R.string.tab_three);
        tvChatUnread = (TextView) rootview.findViewById(R.id.tv_chat_unread);
        // The row ids, in the same order as the cases in onClick; a row added here also needs a
        // case there, or its clicks fall to default and do nothing.
        int[] rows = {R.id.better_three_0, R.id.better_three_1, R.id.better_three_2, R.id.better_three_3, R.id.better_three_4};
        for (int id : rows) {
            rootview.findViewById(id).setOnClickListener(this);
        }
        return rootview;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver lives only from onStart to onStop, so the badge follows new messages only
        // while the tab is visible; onResume catches up on anything missed in between.
        getActivity().registerReceiver(newMsgReceiver, new IntentFilter("newMsg"));
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(newMsgReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        showUnread();
    }

    /** 未读聊天消息数 */
    private void showUnread() {
        int unread = 0;
        // Adds the unread count of every conversation the chat client holds: conversations with 2,
        // 0 and 5 unread show 7.
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            unread += c.getUnreadMsgCount();
        }
        // A total of zero hides the badge; the text is still set, so it is current when the badge
        // shows again.
        tvChatUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvChatUnread.setText(String.valueOf(unread));
    }

    @Override
    public void onClick(View v) {
        // Messages belong to a user: without one, sign in first.
        if (PreferencesUtil.getInt("user_id", 0) == 0) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Left without a target until the switch picks one; the default case returns, so an intent
        // with no target is never started.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.better_three_0:
                intent.setClass(getActivity(), ChatMessageListActivity.class);
                break;
            case R.id.better_three_1:
                intent.setClass(getActivity(), SystemMessageActvity.class);
                // Each list gets a fixed type number; rows 3 and 4 open the same FiledActvity and
                // differ only in this number (3 or 4).
                intent.putExtra("type", 1);
                break;
            case R.id.better_three_2:
                intent.setClass(getActivity(), RequestMessageActvity.class);
                intent.putExtra("type", 5);
                break;
            case R.id.better_three_3:
                intent.setClass(getActivity(), FiledActvity.class);
                intent.putExtra("type", 3);
                break;
            case R.id.better_three_4:
                intent.setClass(getActivity(), FiledActvity.class);
                intent.putExtra("type", 4);
                break;
            default:
                return;
        }
        // The row's own label is the list's title.
        intent.putExtra("title", ((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString());
        // The title read just above needs each row to be a ViewGroup whose first child is a
        // TextView; any other layout makes those casts throw before this start.
        startActivity(intent);
    }

    @Override
    public void onMessage(Message msg) {
    }
}
