/*
 * Turns the cash-gift load reply into the fragment's list contents. Marriage and birth arrays are
 * read from the JSON object, with a missing array treated as empty. The fragment's lists are then
 * rebuilt: marriage entries first, then birth entries. The deletable subset is built from entry
 * status. Finally the pull mode and "no more" footer are set from whether any entries came back,
 * and the wrapped adapter is refreshed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class CashgiftLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{

	private CrashGiftApplyFragment fragment;

	CashgiftLoadCallback(CrashGiftApplyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean TF, String response, HttpJsonAsyncOptions options) {
		// Stops the refresh animation whether the request succeeded or not.
		fragment.applyListView.onRefreshComplete();
		if (TF) {
			fragment.applyListView.setMode(PullToRefreshBase.Mode.BOTH);
			JSONObject cashgiftApplyJB = JSONObject.parseObject(response);
			String marryCashBsJSON = cashgiftApplyJB.getString("marryCashBs");
			String bornCashBsJSON = cashgiftApplyJB.getString("bornCashBs");
			// Timestamps in the arrays are parsed with this ISO-like pattern, without a zone
			// suffix.
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			List<CashgiftApplyB> marryCashBs;
			if (marryCashBsJSON != null) {
				marryCashBs = gson.fromJson(marryCashBsJSON, new MarryCashgiftListToken().getType());
				if (marryCashBs != null && marryCashBs.size() > 0) {
					// Only the first entry of each group gets index 0, which marks where each
					// group starts in the combined list.
					marryCashBs.get(0).setIndex(0);
				}
			} else {
				marryCashBs = new ArrayList<>();
			}

			// Both lists are emptied before refilling, so a reload replaces the entries instead of
			// appending to them.
			if (fragment.cashgiftApplies != null && fragment.cashgiftApplies.size() > 0) {
				fragment.cashgiftApplies.clear();
				fragment.deletableApplies.clear();
			}
			fragment.cashgiftApplies.addAll(marryCashBs);

			List<CashgiftApplyB> bornCashBs;
			if (bornCashBsJSON != null) {
				bornCashBs = gson.fromJson(bornCashBsJSON, new BornCashgiftListToken().getType());
				if (bornCashBs != null && bornCashBs.size() > 0) {
					bornCashBs.get(0).setIndex(0);
				}
			} else {
				bornCashBs = new ArrayList<>();
			}
			fragment.cashgiftApplies.addAll(bornCashBs);
			// Entries whose status is "0" or matches the other compared literal go into the
			// deletable subset, which the action mode uses.
			for (CashgiftApplyB b : fragment.cashgiftApplies) {
				String status = b.getStatus();
				if ("0".equals(status) || "".equals(status))
					fragment.deletableApplies.add(b);
			}
			boolean bl = (bornCashBs!=null && bornCashBs.size()>0) | (marryCashBs!=null && marryCashBs.size()>0);
			if (bl) {//有数据时只允许下拉刷新，并在列表底部加提示
				fragment.applyListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				LinearLayout footerNoMoreLayout = new LinearLayout(fragment.getActivity());
				footerNoMoreLayout.setTag("footernomoremsg");
				footerNoMoreLayout.setBackgroundColor(fragment.getResources().getColor(R.color.authenBtnGrayBeforeClickColor));
				footerNoMoreLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
				footerNoMoreLayout.setGravity(Gravity.CENTER);
				footerNoMoreLayout.setPadding(10, 10, 10, 10);
				TextView tv = new TextView(fragment.getActivity());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				tv.setLayoutParams(layoutParams);
				tv.setTextSize(16);
				tv.setText("");
				footerNoMoreLayout.addView(tv);
				// Added as a footer that cannot be selected (null data, isSelectable false), so
				// tapping it never reaches the item click listener.
				fragment.applyListView.getRefreshableView().addFooterView(footerNoMoreLayout, null, false);
			} else {
				// With no entries at all, pulling is turned off in both directions.
				fragment.applyListView.setMode(PullToRefreshBase.Mode.DISABLED);
			}
		    ((BaseAdapter) ((HeaderViewListAdapter) fragment.applyListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
		}
	}

}
