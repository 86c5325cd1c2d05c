/*
 * A callback with no data that only signals that some work has finished.
 */
package com.valnovo.zzgfamily.util;

public interface VoidCallback {

	void onFinished();
}
