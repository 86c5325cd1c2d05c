/*
 * Polls while the button's isRecording flag stays true: every 100 ms it adds 0.1 to recordTime and
 * posts code 273 so the handler refreshes the level.
 */
package com.valnovo.zzgfamily.util.chatmodle;

final class AudioRecordTimer implements Runnable {

    private AudioRecorderButton button;

    AudioRecordTimer(AudioRecorderButton audioRecorderButton) {
        this.button = audioRecorderButton;
    }

    @Override
    public final void run() {
        while (button.isRecording) {
            try {
                Thread.sleep(100);
                // After ten ticks recordTime is about 1.0, so it counts roughly seconds, with
                // slight float drift.
                button.recordTime += 0.1f;
                // 273: voice level changed
                button.handler.sendEmptyMessage(273);
            } catch (InterruptedException e) {
                // An interrupt is only logged and the loop continues, so only isRecording turning
                // false ends the thread.
                e.printStackTrace();
            }
        }
    }
}
