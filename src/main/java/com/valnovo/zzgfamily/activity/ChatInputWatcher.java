/*
 * Enables the chat send button only while the input holds at least one character, and checks this
 * again after every edit. The other two TextWatcher hooks do nothing.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class ChatInputWatcher implements TextWatcher {
    private ChatActivity activity;

    ChatInputWatcher(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any character counts, so input made only of spaces still enables sending.
        if (s.length() > 0) {
            this.activity.sendButton.setEnabled(true);
        } else {
            this.activity.sendButton.setEnabled(false);
        }
    }
}
