/*
 * Hosts three child fragments in a ViewPager: pending, signed and the user's own requests. Tab
 * clicks and page changes go through listeners given this fragment, which keep selectTab and
 * currentPage in line with the pager. The scan and search buttons get their own listeners.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;

/**
 * The signer's tab (mobile sign-off): pages of the tasks to sign, the ones signed and my own
 * requests, with scan and search.
 */
public class SignInfoFragment extends BaseFragment {

    /** The page shown last. */
    static int currentPage = 0;

    ViewPager viewPager;
    /**
     * Created with each fragment instance; the array order fixes the page order that tab indexes 0
     * to 2 refer to.
     */
    final Fragment[] fragments = new Fragment[]{new SignCheckingFragment(), new SignCheckedFragment(), new MyCheckFragment()};
    private TextView[] tabs;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_info, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.sign_info_pager);
        tabs = new TextView[]{(TextView) view.findViewById(R.id.sign_info_tab_checking),
                (TextView) view.findViewById(R.id.sign_info_tab_checked), (TextView) view.findViewById(R.id.sign_info_tab_mine)};
        tabs[0].setOnClickListener(new SignInfoFirstTabClickListener(this));
        tabs[1].setOnClickListener(new SignInfoSecondTabClickListener(this));
        tabs[2].setOnClickListener(new SignInfoThirdTabClickListener(this));
        view.findViewById(R.id.sign_info_capture).setOnClickListener(new SignInfoCaptureClickListener(this));
        view.findViewById(R.id.sign_info_search).setOnClickListener(new SignInfoSearchClickListener(this));
        // getChildFragmentManager ties the pages to this fragment rather than to the activity.
        viewPager.setAdapter(new SignInfoPagerAdapter(this, getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new SignInfoPageChangeListener(this));
        // currentPage is static, so a recreated view reopens the page last shown; selectTab then
        // colours its tab to match.
        viewPager.setCurrentItem(currentPage);
        selectTab(currentPage);
        return view;
    }

    /** Marks the tab of the page shown. */
    final void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The tab at position gets the first colour and all others the second; a position
            // outside 0 to 2 leaves every tab in the second colour.
            tabs[i].setTextColor(i == position ? Color.parseColor("#1E88E5") : Color.parseColor("#757575"));
        }
    }
}
