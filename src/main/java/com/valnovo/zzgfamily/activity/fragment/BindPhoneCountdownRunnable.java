/*
 * One tick of the get-code button's countdown. When run, it calls countdown with its stored count
 * minus one, and countdown then schedules the next tick.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class BindPhoneCountdownRunnable implements Runnable {
    private BundPhoneFragment fragment;
    private int count;

    BindPhoneCountdownRunnable(BundPhoneFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public final void run() {
        // Example: created with 1, it calls countdown(0); created with 0, it calls countdown(-1),
        // which restores the button.
        int remaining = this.count - 1;
        this.fragment.countdown(remaining);
    }
}
