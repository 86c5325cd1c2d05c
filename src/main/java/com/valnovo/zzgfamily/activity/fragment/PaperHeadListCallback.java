/*
 * Handles one page of vote paper headers for the joined-vote list. It runs the loader's optional
 * hook, then replaces the list data on page 1 or appends to it on later pages. It then picks the
 * pull-to-refresh mode and adds at most one "no more data" footer. The adapter wrapped by the
 * list's header/footer adapter is notified last, so the rows redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class PaperHeadListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private JoinedVoteLoader holder;

	PaperHeadListCallback(JoinedVoteLoader holder) {
		this.holder = holder;
	}

	@Override
	public final void callback(boolean status, String result, HttpJsonAsyncOptions task) {
		// The hook runs before the status check, so it fires on failure too.
		if (holder.callback != null) {
			holder.callback.execute();
		}
		if (status) {
			List<PaperHead> list = new ArrayList();
			JSONObject json = JSON.parseObject(result);
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONArray array = json.getJSONArray("paperHeads");
			// Only page 1 clears the old rows, so later pages accumulate.
			if (this.holder.page == 1)
				this.holder.fragment.dataTwo.clear();
			if (array != null && !array.isEmpty()) {
				// The type token carries the element type, so Gson builds a list of PaperHead with
				// dates read in the pattern above.
				list = (List) gson.fromJson(array.toJSONString(), (new JoinedVotePaperHeadListType()).getType());
				this.holder.fragment.dataTwo.addAll(list);
			}
			// After the footer is added the count becomes 2, so this branch is skipped on all
			// later pages.
			int countFooter = this.holder.fragment.listTwo.getRefreshableView().getFooterViewsCount();
			// Add a "no more data" footer once, when the list has only its default footer
			if (list != null && list.size() > 0 && countFooter == 1) {
				this.holder.fragment.listTwo.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				LinearLayout ll = new LinearLayout(this.holder.fragment.getActivity());
				ll.setTag("footernomoremsg");
				ll.setBackgroundColor(this.holder.fragment.getResources().getColor(R.color.content_background));
				ll.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
				ll.setGravity(Gravity.CENTER);
				ll.setPadding(10, 10, 10, 10);
				TextView footerText = new TextView(this.holder.fragment.getActivity());
				footerText.setLayoutParams(
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				footerText.setTextSize(16.0F);
				footerText.setText("无更多数据");
				ll.addView(footerText);
				// Passing false makes the footer unselectable.
				this.holder.fragment.listTwo.getRefreshableView().addFooterView(ll, null, false);
			} else if (this.holder.fragment.dataTwo != null && this.holder.fragment.dataTwo.size() > 0) {
				this.holder.fragment.listTwo.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				// With no rows at all, pulling is turned off.
				this.holder.fragment.listTwo.setMode(PullToRefreshBase.Mode.DISABLED);
			}
			((BaseAdapter) ((HeaderViewListAdapter) this.holder.fragment.listTwo.getRefreshableView()
					.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
		}
	}
}
