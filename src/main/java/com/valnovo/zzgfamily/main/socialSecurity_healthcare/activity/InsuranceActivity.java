/*
 * Hosts a plain InsuranceFragment with no intent extras and no title set here, unlike the sibling
 * screens that read jsonStr or pType.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.InsuranceFragment;

public class InsuranceActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        return new InsuranceFragment();
    }
}
