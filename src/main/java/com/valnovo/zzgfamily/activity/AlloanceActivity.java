/*
 * Screen that shows a new AlloanceFragment; createFragment is not final here, so a subclass may
 * replace it.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.AlloanceFragment;

/**
 * One allowance of the overview; the fragment reads it from this activity's "alloanceDetail".
 */
public class AlloanceActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new AlloanceFragment();
    }
}
