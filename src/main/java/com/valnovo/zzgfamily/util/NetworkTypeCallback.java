/*
 * Listener told, with no arguments, when ConnectTypeCallback finishes a network check, whether it
 * succeeded or not.
 */
package com.valnovo.zzgfamily.util;

public interface NetworkTypeCallback {
    void onChecked();
}
