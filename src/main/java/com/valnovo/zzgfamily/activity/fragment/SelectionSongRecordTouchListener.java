/*
 * Implements press-to-record. Pressing down starts the recorder, the writer thread for the raw
 * file, and the one-second timer. Lifting stops recording only if the timer has not already done
 * so. Returning false leaves the touch event unconsumed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.valnovo.zzgfamily.R;

import java.io.File;

final class SelectionSongRecordTouchListener implements View.OnTouchListener {

    private SelectionSongFragment fragment;

    SelectionSongRecordTouchListener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 按住录制
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.recordButton.setText("鬆開 結束");
            fragment.recordButton.setBackgroundColor(fragment.getResources().getColor(R.color.selection_song_record_button_bg2));
            // 记录当前录制开始时间
            fragment.recordStartTime = System.currentTimeMillis();
            // playing must be true before the writer thread starts, because its loop ends as soon
            // as the flag is false.
            fragment.playing = true;
            fragment.audioRecorder.startRecording();
            fragment.startRecordThread(new File(fragment.rawFilePath));
            fragment.timerHandler.postDelayed(fragment.timerTask, 1000);
        }

        // 结束录制
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.recordButton.setText("按住 說話 (30S 以內)");
            fragment.recordButton.setBackgroundColor(fragment.getResources().getColor(R.color.selection_song_record_button_bg));
            // The timer clears playing at 30 seconds and stops recording itself, so this check
            // keeps stopRecording from running a second time.
            if (fragment.playing) {
                long duration = System.currentTimeMillis() - fragment.recordStartTime;
                fragment.playing = false;
                fragment.stopRecording();
            }
        }
        return false;
    }
}
