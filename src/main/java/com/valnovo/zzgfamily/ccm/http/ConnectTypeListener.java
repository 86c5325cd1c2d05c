/*
 * Receives the detected connection type, or null when none could be found.
 */
package com.valnovo.zzgfamily.ccm.http;

import com.valnovo.zzgfamily.ccm.bean.ConnectType;

public interface ConnectTypeListener {
	 void onConnectTypeResult(ConnectType connectType);
}
