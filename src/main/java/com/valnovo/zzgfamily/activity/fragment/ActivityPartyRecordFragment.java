/*
 * Hosts two pages, hot sign-ups and voting, in a ViewPager under a strip of tab views. initData
 * creates the page fragments. initViews binds the views, gives each tab a click listener and wires
 * up the pager's adapter and page-change listener. loadData then highlights the first tab, and
 * selectTab recolors the tabs so that only the chosen one is red.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;

/**
 * 活动前沿
 */
public class ActivityPartyRecordFragment extends BaseToolbarFragment {
	@Bind(R.id.tabs)
	LinearLayout mTabs;
	@Bind(R.id.activity_viewpager)
	ViewPager mActivityViewpager;

	BaseToolbarFragment[] fragments;
	int currentTab = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the views bound in initViews.
		ButterKnife.unbind(this);
	}

	@Override
	protected void initData() {
		getActivity().setTitle("活动前沿");
		fragments = new BaseToolbarFragment[]{new HotSignUpFragment(),
				new ActivityVoteFragment()};
	}

	@Override
	protected View createContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.activity_party_frame,
				container, false);
	}

	@Override
	protected void initViews() {
		ButterKnife.bind(this, getContentView());
		// 选项卡被单击了
		for (int i = 0; i < 2; i++)
			mTabs.getChildAt((i << 1))
					.setOnClickListener(new TabClickListener(this, (i << 1)));

		mActivityViewpager.setAdapter(new ActivityPartyRecordPagerAdapter(this,
				getChildFragmentManager()));
		mActivityViewpager.setOnPageChangeListener(new ActivityPageChangeListener(this));
	}

	/**
	 * tab is the logical index 0 or 1, mapped to child i<<1. Any other value leaves every tab
	 * dark.
	 */
	public void selectTab(int tab) {
		for (int i = 0; i < 2; i++) {
			TextView mTab = ((TextView) mTabs.getChildAt(i << 1));
			if (i == tab) {
				mTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
			} else {
				mTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_dark));
			}
		}
	}

	@Override
	protected void loadData() {
		selectTab(0);
	}
}
