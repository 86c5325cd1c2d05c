/*
 * Hosts exactly one CcmFragment in R.id.fragmentContainer. onCreate reuses a fragment the
 * FragmentManager already holds, or else asks the subclass for a new one. Both ways of leaving the
 * screen then go to that fragment.
 */
package com.valnovo.zzgfamily.ccm.activity.base;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.valnovo.zzgfamily.R;

/**
 * An e-learning screen that shows the one fragment createFragment() makes. Back and the action
 * bar's home button go through the fragment's finish2().
 */
public abstract class SingleFragmentActivity extends CcmFragmentActivity {

    private CcmFragment fragment;

    protected abstract CcmFragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change or a restore, the manager has already re-added the
        // fragment, so looking it up first avoids adding a second copy.
        fragment = (CcmFragment) fm.findFragmentById(R.id.fragmentContainer);
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only if finish2() finishes it; an overriding
        // fragment can set a result or ask the user first.
        fragment.finish2();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the home item as handled; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            fragment.finish2();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
