/*
 * A one-method callback that hands back a result of any type as an Object.
 */
package com.valnovo.zzgfamily.util;

public interface ResultCallback {
	
	void onResult(Object data);
	
}
