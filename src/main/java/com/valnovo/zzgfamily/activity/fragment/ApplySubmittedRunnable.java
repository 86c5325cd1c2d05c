/*
 * Stateless Runnable with an empty run method, so executing or posting it changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

/**
 * Posted when the phone-change application has been filed. The caller hands it nothing, so it
 * has nothing to update; the success dialog shown right after carries the result.
 */
final class ApplySubmittedRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
