/*
 * Hosts a new DatingTop5Fragment and reads nothing from the intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingTop5Fragment;

public class DatingTop5Activity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new DatingTop5Fragment();
    }
}
