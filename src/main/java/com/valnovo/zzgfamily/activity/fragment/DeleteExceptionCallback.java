/*
 * Handles the server reply to deleting one card exception on CardExceptionApplyHFragment. On
 * success it drops that exception from the fragment's lists and redraws the list. On failure
 * nothing changes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.bean.CardException;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class DeleteExceptionCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private CardExceptionApplyHFragment fragment;
    private CardException ce;

    DeleteExceptionCallback(CardExceptionApplyHFragment fragment, CardException ce) {
        this.fragment = fragment;
        this.ce = ce;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {

        if (success) {
            // The row is removed from both lists, so it disappears from whichever adapter is
            // showing. Removal relies on CardException equality.
            fragment.exceptionList.remove(ce);
            fragment.selectedList.remove(ce);
            ((BaseAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView().
                    getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }

    }
}
