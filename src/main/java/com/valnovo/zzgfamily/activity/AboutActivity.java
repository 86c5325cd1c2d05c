/*
 * Single-fragment screen that shows AboutFragment and adds the menu_about items to the options
 * menu.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import android.view.Menu;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.AboutFragment;

/**
 * Hosts AboutFragment; its menu holds the share item that the fragment handles.
 */
public class AboutActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new AboutFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items are added first; the base class's return value then decides whether the menu
        // is shown.
        getMenuInflater().inflate(R.menu.menu_about, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
