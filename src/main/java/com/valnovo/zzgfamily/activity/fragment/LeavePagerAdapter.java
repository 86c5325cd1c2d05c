/*
 * Pages through the views prebuilt in LeaveFragment's pages list. Each view is added to the
 * container when the pager asks for it, and the view itself serves as the page key.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class LeavePagerAdapter extends PagerAdapter {
    private LeaveFragment fragment;

    private LeavePagerAdapter(LeaveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The marker byte is ignored; this constructor only forwards to the private one.
     */
    LeavePagerAdapter(LeaveFragment fragment, byte marker) {
        this(fragment);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.fragment.pages.get(position));
        // Returning the same view as the key turns isViewFromObject into a plain identity check.
        return this.fragment.pages.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragment.pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
