/*
 * Turns on the action bar's up arrow, which BaseActivity maps to back, and then calls initData.
 * initViews is never called here; the subclass calls it itself after setting its layout.
 */
package com.valnovo.zzgfamily.activity.base;

import android.os.Bundle;

/**
 * Base of the screens with a refreshable list: initData() runs in onCreate before the subclass
 * sets its layout and calls initViews().
 */
public abstract class RecycleBaseToolbarActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initData();
    }

    protected void initData() {
    }

    protected void initViews() {
    }
}
