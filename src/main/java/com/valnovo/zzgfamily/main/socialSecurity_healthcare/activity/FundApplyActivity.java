/*
 * Hosts a single FundApplyFragment; the JSON string from the launching intent's "jsonStr" extra
 * goes straight to the fragment's factory, and the screen title is fixed.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.FundApplyFragment;

public class FundApplyActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        String jsonStr = getIntent().getStringExtra("jsonStr");
        setTitle("公积金支取");
        return FundApplyFragment.newInstance(jsonStr);
    }
}
