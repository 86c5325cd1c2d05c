/*
 * Keeps InsuranceFragment's tab highlight in step with the ViewPager by passing each newly
 * selected page to selectTab; scroll progress and scroll state are ignored.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.support.v4.view.ViewPager;

final class InsurancePageChangeListener implements ViewPager.OnPageChangeListener {

    private InsuranceFragment fragment;

    InsurancePageChangeListener(InsuranceFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPageScrollStateChanged(int state) {
    }

    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public final void onPageSelected(int position) {
        this.fragment.selectTab(position);
    }
}
