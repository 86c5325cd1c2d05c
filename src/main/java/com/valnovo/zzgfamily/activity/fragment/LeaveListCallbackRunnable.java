/*
 * Runnable posted by LeaveListCallback that passes the stored success flag and message to the
 * fragment's success method when the handler runs it.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class LeaveListCallbackRunnable implements Runnable {
    private boolean success;
    private String message;
    private LeaveListCallback callbackHolder;

    LeaveListCallbackRunnable(LeaveListCallback callback, boolean success, String message) {
        callbackHolder = callback;
        this.success = success;
        this.message = message;
    }

    @Override
    public void run() {
        callbackHolder.fragment.success(success, message);
    }
}
