/*
 * Watches the primary menu's input text and switches between the send and clear buttons as the
 * text becomes empty or non-empty. It also checks whether the latest insertion ended in an @ sign.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class PrimaryMenuTextWatcher implements TextWatcher {

    private EaseChatPrimaryMenu menu;

    PrimaryMenuTextWatcher(EaseChatPrimaryMenu chatPrimaryMenu) {
        this.menu = chatPrimaryMenu;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            menu.sendButton.setVisibility(View.GONE);
            menu.clearButton.setVisibility(View.VISIBLE);
        } else {
            menu.sendButton.setVisibility(View.VISIBLE);
            menu.clearButton.setVisibility(View.GONE);
        }

        // count > 0 means characters were just inserted, so s is non-empty and s.length() - 1 is a
        // valid index; after typing "hi@" the last character is "@".
        if (count > 0 && s.toString().substring(s.length() - 1).equals("@")) {
            if (menu.listener != null) {
            	ChatMenuListener listener = menu.listener;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
