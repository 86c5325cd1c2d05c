/*
 * Single-fragment screen whose createFragment builds a new RoadConditionFragment without reading
 * anything from the intent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.RoadConditionFragment;

public class RoadConditionActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new RoadConditionFragment();
    }
}
