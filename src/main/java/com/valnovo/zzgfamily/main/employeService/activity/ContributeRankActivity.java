/*
 * Puts the two ranking fragments into a TitledFragmentPagerAdapter and ties a TabLayout to the
 * ViewPager, so tab 0 is 个人排行 and tab 1 is 部门排行.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributeBigShotRankFragment;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributeDepartRankFragment;

/**
 * 投稿排行, opened from the contributions home's menu: the contributors' ranking and the
 * departments' ranking as two tabs.
 */
public class ContributeRankActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribute_rank);
        setTitle("投稿排行");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager());
        // The order of these two adds fixes the tab order; swapping the lines swaps the tabs.
        adapter.addFragment(ContributeBigShotRankFragment.newInstance(), "个人排行");
        adapter.addFragment(ContributeDepartRankFragment.newInstance(), "部门排行");
        ViewPager viewPager = (ViewPager) findViewById(R.id.contribute_rank_pager);
        // The adapter is set before the TabLayout is tied to the pager on the next line, so the
        // tabs are made from its two titles.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.contribute_rank_tabs)).setupWithViewPager(viewPager);
    }
}
