/*
 * Adds to the shared base activity a lookup of the active network through the system
 * ConnectivityManager.
 */
package com.valnovo.zzgfamily.ccm.activity.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valnovo.zzgfamily.activity.base.BaseActivity;

/**
 * Base of the e-learning part's screens; CrashApplication keeps them on both its stacks.
 */
public class CcmFragmentActivity extends BaseActivity {

    /** The active network, or null when there is none. */
    public NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The service lookup itself can yield null, and that case also returns null, the same as
        // having no active network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
