/*
 * On a long press it prepares the button and then starts the shared recorder. Returning false
 * leaves the long click unconsumed, so other handlers still see it.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.view.View;

final class AudioRecorderButtonLongClickListener implements View.OnLongClickListener {

    private AudioRecorderButton button;

    AudioRecorderButtonLongClickListener(AudioRecorderButton audioRecorderButton) {
        this.button = audioRecorderButton;
    }

    @Override
    public final boolean onLongClick(View view) {
        button.prepareRecording();
        button.audioRecorder.start();
        return false;
    }
}
