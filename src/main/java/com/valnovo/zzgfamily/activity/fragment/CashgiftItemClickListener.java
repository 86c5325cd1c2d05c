/*
 * Opens the detail screen for a tapped cash-gift application. The entry is passed as a fastjson
 * string extra, and the result comes back to the fragment under request code 1111.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.CashgiftDetailActivity;
import com.valnovo.zzgfamily.bean.CashgiftApplyB;

final class CashgiftItemClickListener implements ListView.OnItemClickListener {

	private CrashGiftApplyFragment fragment;

	CashgiftItemClickListener(CrashGiftApplyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter position counts header views, so those are subtracted to get the list index.
		// With one header, position 1 maps to index 0.
		CashgiftApplyB cashgiftApplyB = fragment.cashgiftApplies.get(position - fragment.applyListView.getRefreshableView().getHeaderViewsCount());
		String json = JSONObject.toJSONString(cashgiftApplyB);
		Intent intent = new Intent(fragment.getActivity(), CashgiftDetailActivity.class);
		intent.putExtra("fragment.cashgift", json);
		fragment.startActivityForResult(intent, 1111);
	}

}
