/*
 * Supplies its content through createFragment, handing the string extra to
 * DatingGiftFragment.newInstance unchanged. When the intent lacks that extra, null is passed on.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingGiftFragment;

/**
 * Dating events and gift claims; the "DatingGiftFragment.state" extra is handed to the fragment.
 */
public class DatingGiftActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return DatingGiftFragment.newInstance(getIntent().getStringExtra("DatingGiftFragment.state"));
    }
}
