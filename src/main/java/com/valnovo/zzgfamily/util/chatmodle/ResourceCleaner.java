/*
 * Overrides finalize only to call Object.finalize, adding no cleanup of its own.
 */
package com.valnovo.zzgfamily.util.chatmodle;

public final class ResourceCleaner {

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }
}
