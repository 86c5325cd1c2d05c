package com.bumptech.glide;

/**
 * The app's own listener type of the chat input and emoji views (util/chatmodle), kept under the
 * shrunk name those views use. They only hold and hand on the listener; no member is called.
 */
public interface n {
}
