/*
 * Receives an upload's outcome flag and its message or body string.
 */
package com.valnovo.zzgfamily.util;

public interface UploadCallback {

	void onResult(boolean success, String message);
	
}
