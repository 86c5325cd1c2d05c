/*
 * Shows the animation frame each message selects: msg.what indexes micImages directly, so it must
 * be 0 to 13 or the lookup throws.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.os.Handler;
import android.os.Message;

final class VoiceRecorderHandler extends Handler {

    private EaseVoiceRecorderView view;

    VoiceRecorderHandler(EaseVoiceRecorderView easeVoiceRecorderView) {
        this.view = easeVoiceRecorderView;
    }

    @Override
    public final void handleMessage(Message msg) {
        view.micImageView.setImageDrawable(view.micImages[msg.what]);
    }
}
