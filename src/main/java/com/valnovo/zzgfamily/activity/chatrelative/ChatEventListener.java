/*
 * One no-argument callback; implementers learn only that the event happened.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

/**
 * Told of an event of the chat views.
 */
public interface ChatEventListener {
    void onEvent();
}
