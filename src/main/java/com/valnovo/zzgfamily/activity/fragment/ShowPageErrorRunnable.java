/*
 * Shows a fixed short toast through the static MainActivity instance. Because it is a Runnable, it
 * can be posted to the UI thread from other code.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;

final class ShowPageErrorRunnable implements Runnable {
    @Override
    public final void run() {
        Toast.makeText(MainActivity.getInstance(), "\u9875\u9762\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u9875\u9762\u518d\u8bd5\uff01",Toast.LENGTH_SHORT).show();
    }
}
