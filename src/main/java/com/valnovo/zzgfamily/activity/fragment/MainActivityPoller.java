/*
 * Polls itself on the fragment's handler. Every 3 seconds while MainActivity is not in the
 * foreground, it reloads the fragment if the fragment is attached. Once MainActivity is in the
 * foreground, it stops polling and finishes the host activity unless that activity is
 * MainActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.activity.MainActivity;

final class MainActivityPoller implements Runnable {
    private FirstFragment fragment;

    MainActivityPoller(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!MainActivity.isForeground) {
            if (fragment.getActivity() != null) {
                fragment.reload();
            }
            fragment.handler.postDelayed(this, 3 * 1000L);
        } else {
            fragment.handler.removeCallbacks(this);
            if (fragment.getActivity() != null && fragment.getActivity().getClass().toString().indexOf("MainActivity")<0) {
                fragment.getActivity().finish();
            }
        }
    }
}
