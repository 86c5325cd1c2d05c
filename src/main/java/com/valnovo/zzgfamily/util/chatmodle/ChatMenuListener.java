package com.valnovo.zzgfamily.util.chatmodle;

/**
 * The app's own listener type of the chat input and emoji views (util/chatmodle). They only hold
 * and hand on the listener; no member is called.
 */
public interface ChatMenuListener {
}
