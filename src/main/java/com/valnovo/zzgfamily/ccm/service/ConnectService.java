package com.valnovo.zzgfamily.ccm.service;

import android.content.Context;

/**
 * Starts the app's connectivity watch (server.ConnectService) for the e-learning part and tells
 * the listener when that fails.
 */
public final class ConnectService {

	private ConnectService() {
	}

	public static void connect(Context context, ConnectListener listener) {
		try {
			com.valnovo.zzgfamily.server.ConnectService.startConnectService(context);
		} catch (RuntimeException e) {
			if (listener != null)
				listener.onConnectFailed();
		}
	}
}
