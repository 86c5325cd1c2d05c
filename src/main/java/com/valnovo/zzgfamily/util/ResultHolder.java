/*
 * Mutable holder for a success flag, a message and a data string.
 */
package com.valnovo.zzgfamily.util;

final class ResultHolder {

	boolean success;
	String message;
	String data;
	
	ResultHolder() {
		
	}
	
}
