/*
 * Hosts a new SalarySpecificationFragment. AgreeEsalaryCallback sets RESULT_OK and finishes this
 * activity once the agreement is saved.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.fragment.SalarySpecificationFragment;

/**
 * The e-salary terms, opened for a result: RESULT_OK once they are agreed to.
 */
public class SalarySpecificationActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new SalarySpecificationFragment();
    }
}
