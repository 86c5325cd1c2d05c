/*
 * Declares no methods, so implementing it adds only the type.
 */
package com.valnovo.zzgfamily.util.chatmodle;

public interface ChatCallback {
}
