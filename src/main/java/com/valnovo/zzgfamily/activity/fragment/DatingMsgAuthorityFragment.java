/*
 * Holds two swipeable pages of private-access requests, the user's own and other members', with a
 * row of two titled tabs above them. The tab titles sit at child positions 0 and 2 of
 * authority_tab_layout, and every other child is skipped. onCreateView wires the tab listeners,
 * builds both pages and highlights tab 0. onActivityCreated then attaches the pager adapter and
 * keeps the highlight in step with swipes. selectTab takes a page index and colours the matching
 * title.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;

public class DatingMsgAuthorityFragment extends BaseFragment {

    private LinearLayout tabLayout;
    /**
     * Page 0 is the user's own requests and page 1 is other members' requests, in the same order
     * as the tabs. The array is built in onCreateView, before onActivityCreated installs the
     * adapter.
     */
    BaseFragment[] pages;
    ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("私密");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dating_msg_authority_main, container, false);
        tabLayout = (LinearLayout) view.findViewById(R.id.authority_tab_layout);
        pager = (ViewPager) view.findViewById(R.id.pager);
        for(int i = 0 ; i < 2 ; i ++){
            int k = i * 2;
            // The listener receives the child position k, which is 0 or 2, not the page index.
            tabLayout.getChildAt(k).setOnClickListener(new AuthorityTabClickListener(this, k));
        }
        pages = new BaseFragment[]{new DatingMsgAuthorityMineFragment(), new DatingMsgAuthorityOtherFragment()};//我的请求 他人的请求
        selectTab(0);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in onCreateView. By this point the pages array and pager already
        // exist.
        pager.setAdapter(new AuthorityPagerAdapter(this, getChildFragmentManager()));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe to position 0 or 1 moves the highlight to the same tab.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps page j to child j << 1, the same as j * 2 above. With i = 1, child 2 gets colorAccent
     * and child 0 gets colorGrey.
     */
    public final void selectTab(int i) {
        for(int j = 0 ; j < 2 ; j ++){
            int k = j << 1;
            TextView titleView = (TextView) tabLayout.getChildAt(k);
            if( j == i ){
                titleView.setTextColor(getResources().getColor(R.color.colorAccent));
            }else {
                titleView.setTextColor(getResources().getColor(R.color.colorGrey));
            }
        }
    }
}
