/*
 * Hosts SalaryFragment for one salary slip, passing it the salary JSON and the start and end date
 * strings from the launching intent. Both the back key and the toolbar home button go to the
 * fragment's confirmAndFinish instead of finishing directly.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.fragment.SalaryFragment;

/**
 * The monthly salary slip; back asks the fragment, which reminds of an unsigned month first.
 */
public class SalaryActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        return SalaryFragment.newInstance(intent.getStringExtra("SalaryFragment.SALARYINFO"),
                intent.getStringExtra("SalaryFragment.STARTDATESTR"),
                intent.getStringExtra("SalaryFragment.ENDDATESTR"));
    }

    @Override
    public void onBackPressed() {
        SalaryFragment.getInstance().confirmAndFinish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            SalaryFragment.getInstance().confirmAndFinish();
            // Returning true marks the home item as handled, so the base class does not navigate
            // as well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
