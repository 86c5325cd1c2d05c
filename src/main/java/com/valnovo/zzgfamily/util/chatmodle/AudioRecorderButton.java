/*
 * Recording passes through shared fields. prepareRecording makes this button the recorder's
 * listener. The recorder's onStart then posts message 272, so startRecording resets the time and
 * sets isRecording. Lifting or cancelling the touch stops the recorder and posts 274. Because
 * isRecording gates the stop, it happens only once per recording.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * Press-and-hold button of the chat input that records a voice message: a long press starts the
 * recorder (AudioRecorder), a dialog shows the voice level while it runs (AudioRecordTimer posts
 * the level every 100 ms), and lifting the finger stops it.
 */
public class AudioRecorderButton extends Button implements AudioRecorderListener {
    final AudioRecordDialogManager dialogManager;
    final AudioRecorder audioRecorder;
    final AudioRecordHandler handler = new AudioRecordHandler(this);
    final Runnable voiceLevelRunnable = new AudioRecordTimer(this);
    /**
     * These fields are volatile, so a write on one thread is seen by reads on another.
     */
    volatile boolean isRecording;
    volatile float recordTime;
    private ChatCallback finishListener;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManager = new AudioRecordDialogManager(context);
        // Recordings go under a voice folder in the app's cache directory; the recorder comes from
        // a shared getInstance.
        audioRecorder = AudioRecorder.getInstance(new File(context.getCacheDir(), "voice").getPath());
        setText("按住 說話");
        setOnLongClickListener(new AudioRecorderButtonLongClickListener(this));
    }

    public void setOnAudioFInishRecorderListener(ChatCallback listener) {
        this.finishListener = listener;
    }

    /** Before the recorder starts: this button is told when it is ready. */
    final void prepareRecording() {
        audioRecorder.listener = this;
        setText("鬆開 結束");
    }

    /** The recorder started (message 272 of the handler). */
    final void startRecording() {
        recordTime = 0F;
        isRecording = true;
    }

    @Override
    public void onStart() {
        handler.sendEmptyMessage(272);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // A tap without a long press never sets isRecording, so it does nothing here.
        // ACTION_CANCEL ends a recording the same way lifting the finger does.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isRecording) {
            isRecording = false;
            audioRecorder.stop();
            handler.sendEmptyMessage(274);
            setText("按住 說話");
        }
        // The event still reaches Button, so long-click detection keeps working.
        return super.onTouchEvent(event);
    }
}
