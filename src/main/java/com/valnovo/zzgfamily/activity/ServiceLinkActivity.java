/*
 * Passes the selected_json string extra, read under its full fujinfamily-prefixed key, to the
 * service link fragment's factory; an absent extra arrives as null.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ServiceLinkFragment;

public class ServiceLinkActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        String selectJson = getIntent().getStringExtra("com.valnovo.fujinfamily.activity.ServiceLinkFragment.selected_json");
        return ServiceLinkFragment.newInstance(selectJson);
    }
}
