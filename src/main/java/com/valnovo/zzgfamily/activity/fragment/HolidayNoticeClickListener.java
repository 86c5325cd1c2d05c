/*
 * Shows a holiday notice page in a dialog: each click appends a fixed relative path to the base
 * download URL from Urls and shows an AffixDescribeFragment for that address, tagged "Dialog". The
 * fragment must be attached, because the manager comes from getActivity().
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.AffixDescribeFragment;

final class HolidayNoticeClickListener implements View.OnClickListener {
    private ApplyLeaveDetailFragment fragment;

    HolidayNoticeClickListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        AffixDescribeFragment describeFragment = AffixDescribeFragment.newInstance(Urls.base.getBaseDownloadUrl()
                + "pubnotice/html/holiday.html");
        describeFragment.show(fm, "Dialog");
    }
}
