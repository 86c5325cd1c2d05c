/*
 * Retries fetchLoginInfo while the fragment's retryCount is below 5, adding one after each call.
 * At 5 it calls fetchLoginInfoFailed and shows a toast.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.Toast;

final class KeyRetryRunnable implements Runnable {

    private KeyFetchCallback keyFetchCallback;

    KeyRetryRunnable(KeyFetchCallback keyFetchCallback) {
        this.keyFetchCallback = keyFetchCallback;
    }

    @Override
    public void run() {
        // Counts 0 through 4 allow five retries; the counter is not reset anywhere in this class.
        if(keyFetchCallback.fragment.retryCount < 5){
            keyFetchCallback.fragment.fetchLoginInfo();
            keyFetchCallback.fragment.retryCount++;
        } else {
            keyFetchCallback.fragment.fetchLoginInfoFailed();
            Toast.makeText(keyFetchCallback.fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
