/*
 * Refreshes the personal fragment on every log-in result; the type is ignored, so every result
 * refreshes it.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.util.LoginResultListener;

/**
 * After the log-in state changed: the personal tab shows the user again.
 */
final class UnreadMessageListener implements LoginResultListener {
    private final MainActivity activity;

    UnreadMessageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type) {
        activity.refreshPersonFragment();
    }
}
