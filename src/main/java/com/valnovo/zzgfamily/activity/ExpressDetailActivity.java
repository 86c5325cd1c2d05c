/*
 * Passes the express info and express number extras to ExpressDetailFragment.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ExpressDetailFragment;

public class ExpressDetailActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        // These keys carry the fujinfamily package prefix, so senders must use exactly these
        // literals. An omitted value arrives as null.
        return ExpressDetailFragment.newInstance(
                getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.ExpressDetailFragment.express_info"),
                getIntent().getStringExtra("com.valnovo.fujinfamily.activity.fragment.ExpressDetailFragment.express_no"));
    }
}
