/*
 * Hands the intent's jsonStr extra, or null when it is missing, to DianziQianheJinduFragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.DianziQianheJinduFragment;

public class DianziQianheJinduActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return DianziQianheJinduFragment.newInstance(getIntent().getStringExtra("jsonStr"));
    }
}
