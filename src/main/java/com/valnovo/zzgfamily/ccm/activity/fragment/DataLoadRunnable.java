/*
 * Carries a successful response to DetailFragment.showCourseware. It runs when the fragment's
 * handler processes the post made by DataLoadCallback.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class DataLoadRunnable implements Runnable {

    private DataLoadCallback owner;
    private String content;

    DataLoadRunnable(DataLoadCallback owner, String content) {
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final void run() {
        // The owner callback supplies the target fragment.
        DetailFragment.showCourseware(owner.fragment, content);
    }
}
