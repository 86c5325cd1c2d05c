/*
 * Sets the title 投稿搜索 while creating its only fragment, a ContributeSearchFragment built with no
 * arguments.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributeSearchFragment;

/**
 * 投稿搜索: hosts ContributeSearchFragment, opened from the contributions home's menu.
 */
public class ContributeSearchActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        setTitle("投稿搜索");
        return ContributeSearchFragment.newInstance();
    }
}
