/*
 * Runnable that holds a success flag and response text and passes both to the fragment's
 * handleResult when run.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class ExpressInfoPost implements Runnable {

    private ExpressInfoCallback owner;
    private boolean success;
    private String message;

    ExpressInfoPost(ExpressInfoCallback owner, boolean success, String message) {
        this.owner = owner;
        this.success = success;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.fragment.handleResult(success, message);
    }
}
