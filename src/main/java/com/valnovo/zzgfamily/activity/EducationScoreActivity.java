/*
 * Hosts a new EducationScoreFragment and writes no saved state when the system asks for it.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.EducationScoreFragment;

public class EducationScoreActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new EducationScoreFragment();
    }

    /**
     * Because super is skipped, neither view state nor fragment-manager state is written to
     * outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved
    }
}
