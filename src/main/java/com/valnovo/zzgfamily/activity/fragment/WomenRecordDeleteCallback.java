/*
 * HTTP callback for deleting one application. On success it removes the bean from both of the
 * fragment's lists, re-sorts each list, and redraws the list view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;

final class WomenRecordDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenRecordFragment fragment;
    private SpecialWomanApplyB apply;

    WomenRecordDeleteCallback(WomenRecordFragment fragment, SpecialWomanApplyB apply) {
        this.fragment = fragment;
        this.apply = apply;
    }

    @Override
    public final void callback(boolean success, String info, HttpJsonAsyncOptions options) {

        if (success) {
            // remove drops the first element equal to the bean given at construction; if there is
            // none, the list is unchanged.
            fragment.validApplyList.remove(apply);
            // Each list is re-sorted right after its removal.
            WomenRecordFragment.resortValidList(fragment.validApplyList);
            fragment.applyList.remove(apply);
            // The redraw that follows needs the ListView adapter to be a HeaderViewListAdapter
            // wrapping a BaseAdapter; any other adapter throws ClassCastException.
            WomenRecordFragment.resortValidList(fragment.applyList);
            ((BaseAdapter)((HeaderViewListAdapter)fragment.pullToRefresh.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }
}
