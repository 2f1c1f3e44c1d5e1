/*
 * Turns the chat SDK's contact callbacks into one app-wide broadcast. Each of the five events logs
 * its kind and user under the tag "inff", then sends an Intent with
 * Constant.ACTION_CONTACT_CHANAGED through MyApplication.mcontext. The Intent carries no extras,
 * so receivers learn only that something changed, not what changed or for whom.
 */
package com.elrevio.project.commonpart.base;

import android.content.Intent;

import com.elrevio.project.MyApplication;
import com.elrevio.project.commonpart.utils.Constant;
import com.elrevio.project.commonpart.utils.LogUtils;
import com.hyphenate.EMContactListener;

/**
 * 好友监听: each change to the user's contacts is broadcast as ACTION_CONTACT_CHANAGED.
 */
public class MyContactListener implements EMContactListener {

    @Override
    public void onContactAdded(String username) {
        changed("added", username);
    }

    @Override
    public void onContactDeleted(String username) {
        changed("deleted", username);
    }

    @Override
    public void onContactInvited(String username, String reason) {
        // The invitation reason is dropped; only the username reaches the log.
        changed("invited", username);
    }

    @Override
    public void onFriendRequestAccepted(String username) {
        changed("accepted", username);
    }

    @Override
    public void onFriendRequestDeclined(String username) {
        changed("declined", username);
    }

    private void changed(String what, String username) {
        LogUtils.i("inff", "contact " + what + ": " + username);
        MyApplication.mcontext.sendBroadcast(new Intent(Constant.ACTION_CONTACT_CHANAGED));
    }
}
