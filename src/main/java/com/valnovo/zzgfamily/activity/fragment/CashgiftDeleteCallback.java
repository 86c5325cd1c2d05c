/*
 * Handles the reply to deleting one cash-gift application. The refresh indicator is always
 * stopped. On success, the entry is removed from both the deletable list and the full list, a
 * toast is shown, and the wrapped list adapter is told to redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class CashgiftDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{

	private CrashGiftApplyFragment fragment;
	private CashgiftApplyB cashgiftApply;

	CashgiftDeleteCallback(CrashGiftApplyFragment fragment, CashgiftApplyB n) {
		this.fragment = fragment;
		this.cashgiftApply = n;
	}

	@Override
	public final void callback(boolean TF, String response, HttpJsonAsyncOptions options) {
		// Runs before the success check so the indicator stops even when the delete fails.
		fragment.applyListView.onRefreshComplete();
		if (TF) {
			// Both lists hold the same object, so removing by reference takes it out of each one.
			fragment.deletableApplies.remove(cashgiftApply);
			fragment.cashgiftApplies.remove(cashgiftApply);
			Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
			((BaseAdapter) ((HeaderViewListAdapter) fragment.applyListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
		}
	}

}
