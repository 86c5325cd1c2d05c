/*
 * Hosts a new NoteCheckFragment inside the single-fragment base activity, passing no intent extras
 * to it.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.NoteCheckFragment;

public class NoteCheckActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new NoteCheckFragment();
    }
}
