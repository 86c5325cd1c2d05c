/*
 * Ticks once a second while recording, rescheduling itself on timerHandler and updating
 * recordSeconds from recordStartTime. Once more than 29 whole seconds have passed, it stops the
 * recording itself.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

final class SelectionSongRecordTimer implements Runnable {

    private SelectionSongFragment fragment;

    SelectionSongRecordTimer(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void run() {
        try {
            int recordTime = (int) ((System.currentTimeMillis() - fragment.recordStartTime) / 1000);
            // Integer division floors the elapsed time, so 29999 ms gives 29 and the timer keeps
            // going, while 30000 ms gives 30 and recording stops.
            if (recordTime > 29) {
                fragment.playing = false;
                fragment.recordSeconds = recordTime;
                Toast.makeText(fragment.getActivity(), "錄音時間超過30S，已停止錄音！", Toast.LENGTH_SHORT).show();
                fragment.stopRecording();
                return;
            }
            fragment.timerHandler.postDelayed(this, 1000);
            fragment.recordSeconds = recordTime;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
