/*
 * Hosts MySnatchFragment, setting the title and passing the intent's MySnatchFragment.type extra,
 * which defaults to 0 when absent.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.MySnatchFragment;

public class MySnatchActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        setTitle("我的奪寶");
        return MySnatchFragment.newInstance(getIntent().getIntExtra("MySnatchFragment.type", 0));
    }
}
