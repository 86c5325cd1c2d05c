/*
 * Checks connectivity once per connect call through CommonUtil.isNetworkConnected and calls the
 * listener's onConnectFailed only when no network is found. A connected device gets no callback at
 * all.
 */
package com.valnovo.zzgfamily.ccm.service;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;

/**
 * Checks that the app can reach the network, and tells the listener when it cannot.
 */
public final class ConnectService {

    /**
     * Private, so the class is used only through its static method.
     */
    private ConnectService() {
    }

    public static void connect(Context context, ConnectListener listener) {
        if (!CommonUtil.isNetworkConnected(context)) {
            listener.onConnectFailed();
        }
    }
}
