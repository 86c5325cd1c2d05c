/*
 * One tick of the countdown: run calls countDown with one second fewer than the runnable was built
 * with.
 */
package com.valnovo.zzgfamily.activity.fragment;

/** One second of NoteCheckFragment's code button countdown. */
final class NoteCheckCountDownRunnable implements Runnable {
    private NoteCheckFragment fragment;
    private int seconds;

    NoteCheckCountDownRunnable(NoteCheckFragment fragment, int seconds) {
        this.fragment = fragment;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        // A runnable built with 60 calls countDown(fragment, 59).
        NoteCheckFragment.countDown(fragment, seconds - 1);
    }
}
