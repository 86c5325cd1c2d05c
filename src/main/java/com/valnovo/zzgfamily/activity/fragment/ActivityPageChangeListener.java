/*
 * Keeps ActivityPartyRecordFragment's tab state in step with its ViewPager. When a page is
 * selected, it first calls a static hook on the class of the page being left, then stores the new
 * index and selects that tab.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

final class ActivityPageChangeListener implements ViewPager.OnPageChangeListener{

        private ActivityPartyRecordFragment fragment;

        ActivityPageChangeListener(ActivityPartyRecordFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // currentTab still holds the outgoing page here, so the type checks apply to the page
            // being left.
            if(fragment.fragments[fragment.currentTab] instanceof HotSignUpFragment) {
                HotSignUpFragment.placeholder();
            } else if(fragment.fragments[fragment.currentTab] instanceof ActivityVoteFragment) {
                ActivityVoteFragment.emptyAction();
            }
            fragment.currentTab = position;
            fragment.selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
