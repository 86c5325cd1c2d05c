package com.valnovo.zzgfamily.ccm.service;

import android.content.Context;

/**
 * Checks that the app can reach the network, and tells the listener when it cannot.
 */
public final class ConnectService {

    private ConnectService() {
    }

    public static void connect(Context context, ConnectListener listener) {
        if (!android.support.graphics.drawable.f.a(context)) {
            listener.onConnectFailed();
        }
    }
}
