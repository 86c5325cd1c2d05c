/*
 * Contract for receiving one message string.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

public interface MessageListener {
    void onMessage(String message);
}
