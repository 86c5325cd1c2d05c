/*
 * Lets the result of a check request reach the screen that asked for it.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

/**
 * Receives the outcome of a check request: whether it succeeded and the response text.
 */
interface JsonResultCallback {
	void onResult(boolean success, String resultJson);
}
