/*
 * Tab click handler bound to one fixed page index: it scrolls the ViewPager there with animation
 * and highlights that tab.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

final class InsuranceTabClickListener implements View.OnClickListener {
    private InsuranceFragment fragment;
    private int position;

    InsuranceTabClickListener(InsuranceFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public final void onClick(View v) {
        this.fragment.viewPager.setCurrentItem(this.position, true);
        // Calling selectTab directly highlights the tab even when the pager is already on this
        // page and fires no page-selected event.
        this.fragment.selectTab(this.position);
    }
}
