/*
 * Runnable that passes one less than its stored value to updateCountdown: built with 100, it
 * passes 99. The stored value never changes, so running the same instance again passes 99 again.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class CountdownRunnable implements Runnable {
    private PersonTelephoneInfosDetailFragment fragment;
    private int delaySeconds;

    CountdownRunnable(PersonTelephoneInfosDetailFragment fragment, int delaySeconds) {
        this.fragment = fragment;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final void run() {
        int remaining = delaySeconds - 1;
        fragment.updateCountdown(remaining);
    }
}
