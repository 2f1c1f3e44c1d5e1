package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Hyphenate chat SDK: one user's conversation with another user or a group, its
 * messages in the order they were sent and how many of them are unread.
 */
public class EMConversation {
    private final String id;
    private final boolean group;
    final List<EMMessage> messages = new ArrayList<EMMessage>();
    int unread;

    EMConversation(String id, boolean group) {
        this.id = id;
        this.group = group;
    }

    /** The other user's name, or the group id. */
    public String conversationId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<EMMessage>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        return unread;
    }

    public synchronized void markAllMessagesAsRead() {
        unread = 0;
    }
}
