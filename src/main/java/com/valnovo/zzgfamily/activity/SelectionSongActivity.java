/*
 * Single-fragment screen whose createFragment builds a new SelectionSongFragment without reading
 * anything from the intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.SelectionSongFragment;

public class SelectionSongActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new SelectionSongFragment();
    }
}
