/*
 * Connection listener handed to ConnectService by CrashApplication; a failed connection ends the
 * application through killApp.
 */
package com.valnovo.zzgfamily.ccm;

import com.valnovo.zzgfamily.ccm.service.ConnectListener;

final class ShutdownCallback implements ConnectListener {
    private CrashApplication application;

    ShutdownCallback(CrashApplication application) {
        this.application = application;
    }

    @Override
    public final void onConnectFailed() {
    	application.killApp();
    }
}
