/*
 * Runs on the Looper of the thread that created it and turns message codes into actions on the
 * shared AudioRecorderButton's dialog and recorder. Code 272 shows the dialog, starts recording
 * and then launches the level thread; 273 refreshes the shown level; 274 closes the dialog.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.os.Handler;
import android.os.Message;

final class AudioRecordHandler extends Handler {

    private AudioRecorderButton button;

    AudioRecordHandler(AudioRecorderButton audioRecorderButton) {
        this.button = audioRecorderButton;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 272: // audio prepared
                button.dialogManager.showRecordingDialog();
                button.startRecording();
                new Thread(button.voiceLevelRunnable).start();
                break;
            case 273: // voice level changed
                // The level is read fresh each time, so a 273 that arrives while nothing is
                // recording shows level 1.
                button.dialogManager.updateVoiceLevel(button.audioRecorder.getVolumeLevel());
                break;
            case 274: // dismiss dialog
                button.dialogManager.dismissDialog();
                break;
            default:
                break;
        }
    }
}
