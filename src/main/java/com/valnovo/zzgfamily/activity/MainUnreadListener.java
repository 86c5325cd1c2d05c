package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.util.LoginResultListener;

/**
 * The server's answer on the stored log-in opens the first tab for that state.
 */
final class MainUnreadListener implements LoginResultListener {
    private final MainActivity activity;

    MainUnreadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int type) {
        MainActivity.openDefaultMenu(activity, type);
    }
}
