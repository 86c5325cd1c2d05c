/*
 * Broadcast receiver that reloads the first fragment's hot ebooks whenever it receives a non-null
 * intent, whatever the intent's action.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RefreshReceiver extends BroadcastReceiver {
    private LibraryFirstFragment fragment;

    private RefreshReceiver(LibraryFirstFragment fragment) {
        this.fragment = fragment;
    }

    RefreshReceiver(LibraryFirstFragment fragment, byte ignored) {
        this(fragment);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the intent's presence is checked; its contents are never read.
        if (intent != null)
            fragment.loadHotEbooks();
    }
}
