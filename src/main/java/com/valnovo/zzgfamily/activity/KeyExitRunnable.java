/*
 * When run for a Back key with action down, finishes the existing MainActivity instance and ends
 * the process with System.exit(0). If there is no MainActivity instance, it finishes the login
 * activity instead and exits. Any other key or action does nothing, and exceptions are silently
 * ignored.
 */
package com.valnovo.zzgfamily.activity;

import android.view.KeyEvent;

final class KeyExitRunnable implements Runnable {
    private UserLoginActivity activity;
    private int keyCode;
    private KeyEvent event;

    KeyExitRunnable(UserLoginActivity userLoginActivity, int keyCode, KeyEvent event) {
        this.activity = userLoginActivity;
        this.keyCode = keyCode;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                switch (this.event.getAction()) {
                    case KeyEvent.ACTION_DOWN: {
                        // When MainActivity exists, System.exit ends the process here, so the
                        // login activity's finish below is never reached.
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().finish();
                            System.exit(0);
                        }
                        activity.finish();
                        System.exit(0);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
