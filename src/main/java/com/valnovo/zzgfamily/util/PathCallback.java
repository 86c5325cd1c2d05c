/*
 * Callback interface with a single method that hands a path string to its implementer.
 */
package com.valnovo.zzgfamily.util;

public interface PathCallback {
    void onPath(String path);
}
