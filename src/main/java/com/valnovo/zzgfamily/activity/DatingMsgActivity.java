/*
 * Hosts a DatingMsgFragment and exposes the running activity through a static reference, so other
 * code can ask its fragment to refresh. The reference is set in createFragment and cleared in
 * onDestroy.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMsgFragment;

public class DatingMsgActivity extends SingleFragmentActivity {
    private static DatingMsgActivity ins;
    private DatingMsgFragment fragment;

    @Override
    protected final Fragment createFragment() {
        ins = this;
        fragment = new DatingMsgFragment();
        return fragment;
    }

    /**
     * Returns null before createFragment has run and after onDestroy, so callers must check the
     * result before use.
     */
    public static DatingMsgActivity getInstance() {
        return ins;
    }

    public final void refreshFragment() {
        if (fragment != null)
            fragment.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ins = null;
    }
}
