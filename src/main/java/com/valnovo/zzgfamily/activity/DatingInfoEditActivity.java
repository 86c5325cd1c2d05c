/*
 * Supplies its content through createFragment, handing the string extra to
 * DatingInfoEditFragment.newInstance unchanged. When the intent lacks that extra, the fragment
 * receives null.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingInfoEditFragment;

/**
 * Edits my dating profile; the "DatingInfoEditFragment.scrollType" extra picks the section shown.
 */
public class DatingInfoEditActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return DatingInfoEditFragment.newInstance(getIntent().getStringExtra("DatingInfoEditFragment.scrollType"));
    }
}
