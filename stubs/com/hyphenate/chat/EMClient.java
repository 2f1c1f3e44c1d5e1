package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Hyphenate chat SDK: a small chat kept in memory in this process. It knows the
 * signed-in user, each user's groups, and hands changes to the registered listeners.
 */
public class EMClient {
    private static final EMClient instance = new EMClient();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<EMConnectionListener>();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public synchronized void login(String username, String password, EMCallBack callback) {
        if (username == null || username.length() == 0) {
            callback.onError(EMError.INVALID_USER_NAME, "invalid user name");
            return;
        }
        currentUser = username;
        for (EMConnectionListener l : new ArrayList<EMConnectionListener>(connectionListeners)) {
            l.onConnected();
        }
        callback.onSuccess();
    }

    public synchronized int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Contacts: changes are handed to the one listener. */
    public static class EMContactManager {
        EMContactListener listener;

        public void setContactListener(EMContactListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Messages: each user's conversations, kept in memory. A sent message goes into the sender's
     * conversation and, unread, into each recipient's (the other user, or the group's members);
     * when the signed-in user is a recipient it is handed to the listeners.
     */
    public static class EMChatManager {
        final List<EMMessageListener> listeners = new ArrayList<EMMessageListener>();
        /** user -> (conversation id -> conversation), in order of the last message. */
        final Map<String, Map<String, EMConversation>> conversations = new HashMap<String, Map<String, EMConversation>>();

        public void addMessageListener(EMMessageListener listener) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }

        public void removeMessageListener(EMMessageListener listener) {
            listeners.remove(listener);
        }

        public void sendMessage(EMMessage message) {
            boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
            String from = message.getFrom();
            boolean toMe;
            synchronized (this) {
                add(from, message.getTo(), group, message, false);
                List<String> recipients = new ArrayList<String>();
                if (group) {
                    synchronized (instance.groupManager) {
                        Set<String> members = instance.groupManager.members.get(message.getTo());
                        if (members != null) recipients.addAll(members);
                    }
                } else {
                    recipients.add(message.getTo());
                }
                recipients.remove(from);
                for (String r : recipients) {
                    add(r, group ? message.getTo() : from, group, message, true);
                }
                toMe = recipients.contains(instance.getCurrentUser());
            }
            if (toMe) {
                List<EMMessage> list = new ArrayList<EMMessage>();
                list.add(message);
                for (EMMessageListener l : new ArrayList<EMMessageListener>(listeners)) {
                    l.onMessageReceived(list);
                }
            }
        }

        private void add(String user, String id, boolean group, EMMessage message, boolean unread) {
            Map<String, EMConversation> mine = conversations.get(user);
            if (mine == null) {
                mine = new java.util.LinkedHashMap<String, EMConversation>();
                conversations.put(user, mine);
            }
            EMConversation c = mine.remove(id);
            if (c == null) c = new EMConversation(id, group);
            mine.put(id, c);
            synchronized (c) {
                c.messages.add(message);
                if (unread) c.unread++;
            }
        }

        /** The signed-in user's conversation with this user or group, or null. */
        public synchronized EMConversation getConversation(String id) {
            Map<String, EMConversation> mine = conversations.get(instance.getCurrentUser());
            return mine == null ? null : mine.get(id);
        }

        /** The signed-in user's conversations by id, the most recent last. */
        public synchronized Map<String, EMConversation> getAllConversations() {
            Map<String, EMConversation> mine = conversations.get(instance.getCurrentUser());
            return mine == null ? new java.util.LinkedHashMap<String, EMConversation>()
                    : new java.util.LinkedHashMap<String, EMConversation>(mine);
        }
    }

    /** Groups: the groups each user is in, by group id. */
    public static class EMGroupManager {
        final Map<String, Set<String>> members = new HashMap<String, Set<String>>();
        final List<EMGroupChangeListener> listeners = new ArrayList<EMGroupChangeListener>();

        public void addGroupChangeListener(EMGroupChangeListener listener) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }

        /** The ids of the groups the signed-in user is in. */
        public synchronized List<String> getJoinedGroupsFromServer() throws HyphenateException {
            String user = instance.getCurrentUser();
            if (user == null) throw new HyphenateException("not signed in");
            List<String> joined = new ArrayList<String>();
            for (Map.Entry<String, Set<String>> e : members.entrySet()) {
                if (e.getValue().contains(user)) joined.add(e.getKey());
            }
            return joined;
        }

        /** Puts users into the group, creating it (the app's server does this when they join a circle). */
        public synchronized void addUsersToGroup(String groupId, String[] newmembers) {
            Set<String> set = members.get(groupId);
            if (set == null) {
                set = new java.util.LinkedHashSet<String>();
                members.put(groupId, set);
            }
            java.util.Collections.addAll(set, newmembers);
        }

        /** Takes a user out of the group (the app's server does this when a circle removes a member). */
        public synchronized void removeUserFromGroup(String groupId, String username) {
            Set<String> set = members.get(groupId);
            if (set != null) set.remove(username);
        }

        public synchronized void leaveGroup(String groupId) throws HyphenateException {
            String user = instance.getCurrentUser();
            Set<String> set = members.get(groupId);
            if (user == null || set == null || !set.remove(user)) {
                throw new HyphenateException("not a member of group " + groupId);
            }
        }
    }
}
