/*
 * Lists one employee's contributions through ContributeMineFragment; with neither extra set, it
 * shows the logged-in employee's list titled 我的投稿.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributeMineFragment;
import com.valnovo.zzgfamily.util.LoginUserStore;

/**
 * 我的投稿, or another employee's contributions (the userNo extra), under the title extra.
 */
public class ContributeMineActivity extends SingleFragmentActivity {

    @Override
    protected final Fragment createFragment() {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "我的投稿" : title);
        String empNo = getIntent().getStringExtra("userNo");
        // A null userNo falls back to the employee number of the user in LoginUserStore, as when
        // ContributeIndexActivity's menu starts this screen with no extras.
        return ContributeMineFragment.newInstance(empNo == null ? LoginUserStore.getLoginUser(this).getEmpNo() : empNo);
    }
}
