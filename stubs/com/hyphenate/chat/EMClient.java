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

    /** Messages: each one that reaches this user is handed to the listeners. */
    public static class EMChatManager {
        final List<EMMessageListener> listeners = new ArrayList<EMMessageListener>();

        public void addMessageListener(EMMessageListener listener) {
            if (!listeners.contains(listener)) listeners.add(listener);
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

        public synchronized void leaveGroup(String groupId) throws HyphenateException {
            String user = instance.getCurrentUser();
            Set<String> set = members.get(groupId);
            if (user == null || set == null || !set.remove(user)) {
                throw new HyphenateException("not a member of group " + groupId);
            }
        }
    }
}
