package com.hyphenate;

/** Stand-in for the Hyphenate chat SDK: connection state. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
