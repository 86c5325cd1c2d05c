/*
 * Hosts one DatingMemCardFragment built from the launching Intent's keyword string extra;
 * getStringExtra yields null when that extra is absent, and that null is passed on.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMemCardFragment;

public class DatingMemCardActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return DatingMemCardFragment.newInstance(getIntent()
                .getStringExtra("com.valnovo.fujinfamily.activity.fragment.DatingMemCardFragment.keyword"));
    }
}
