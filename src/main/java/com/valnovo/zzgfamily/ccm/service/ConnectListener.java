package com.valnovo.zzgfamily.ccm.service;

/**
 * Told when the connectivity watch could not be started.
 */
public interface ConnectListener {
	void onConnectFailed();
}
