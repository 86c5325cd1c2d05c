/*
 * Shows a DatingMsgLikeFragment and reports RESULT_OK to the caller as soon as the fragment is
 * built, whatever the user does next.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DatingMsgLikeFragment;

public class DatingMsgLikeActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        setResult(RESULT_OK);
        return new DatingMsgLikeFragment();
    }
}
