/*
 * Hosts a two-tab pager of follow requests: the first page is DatingMsgFollowerMineFragment and
 * the second is DatingMsgFollowerOtherFragment. Tab clicks go to FollowerTabClickListener and page
 * changes go to FollowerPageChangeListener, and both hold this fragment. selectTab recolours the
 * tab labels red or grey.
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

public class DatingMsgFollowerFragment extends BaseFragment {
    private LinearLayout tabLayout;
    ViewPager viewPager;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("牽手");
    }
    
    BaseFragment[] pages;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dating_msg_follower, container, false);
        tabLayout = (LinearLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager)view.findViewById(R.id.viewpager);
        
        // tabs sit at every other child of the tab layout
        for (int i = 0; i < 2; ++i) {
            // Children 0 and 2 are the tabs, and the listener receives that child index rather
            // than the tab number 0 or 1.
            View tabView = tabLayout.getChildAt(i << 1);
            tabView.setOnClickListener(new FollowerTabClickListener(this, i << 1));   
        }
        // pages must exist before onActivityCreated builds the adapter that reads them through
        // this fragment.
        pages = new BaseFragment[]{new DatingMsgFollowerMineFragment(),new DatingMsgFollowerOtherFragment()};
        
        selectTab(0);
        return view;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager nests the two pages inside this fragment.
        viewPager.setAdapter(new FollowerPagerAdapter(this,getChildFragmentManager()));
        viewPager.setOnPageChangeListener(new FollowerPageChangeListener(this));
    }
 
    public final void selectTab(int tabIndex) {
        for (int i = 0; i < 2; ++i) {
            TextView tabTextView = (TextView) tabLayout.getChildAt(i << 1);
            // tabIndex is compared with the loop counter 0 or 1, not the child index, and any
            // other value turns both tabs grey.
            if (i == tabIndex) {
                tabTextView.setTextColor(getResources().getColor(R.color.follower_red_text_color));
            } else {
                tabTextView.setTextColor(getResources().getColor(R.color.follower_gray_text_color));
            }
        }
    }

}
