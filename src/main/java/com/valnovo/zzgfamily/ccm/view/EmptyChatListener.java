/*
 * ChatEventListener whose onEvent does nothing for any event.
 */
package com.valnovo.zzgfamily.ccm.view;

import com.valnovo.zzgfamily.activity.chatrelative.ChatEventListener;

final class EmptyChatListener implements ChatEventListener {
    @Override
    public final void onEvent() {
    }
}
