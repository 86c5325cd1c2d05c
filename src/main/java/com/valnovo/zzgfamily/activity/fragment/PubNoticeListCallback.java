/*
 * Handles the reply to a notice search page. It signals the optional load-done callback, reads the
 * notices from the JSON data field and merges them into the fragment's list, with page 1 replacing
 * the list and later pages appending to it. It then compares the list size with the total carried
 * by the first notice. While more remain, it labels the pull-up footer with the page position;
 * once all are loaded, it switches off pulling and adds a no-more-data footer.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.Iterator;
import java.util.List;

final class PubNoticeListCallback implements HttpJsonOptionsCallback {
	private SearchPubNoticeFragment fragment;
	private int page;
	/**
	 * May be null, and then nothing is told when the load ends.
	 */
	private LoadDoneCallback refreshCallback;

	PubNoticeListCallback(SearchPubNoticeFragment fragment,LoadDoneCallback refreshCallback,
			int page) {
		this.fragment = fragment;
		this.refreshCallback = refreshCallback;
		this.page = page;
	}

	@Override
	public void callback(boolean isOk, String response,
			HttpJsonAsyncOptions httpOptions) {
		// This is called before the isOk check, so the pull gesture also finishes when the request
		// fails.
		if(refreshCallback != null){
			refreshCallback.onLoadDone();
		}
		if (isOk) {
			JSONObject res = JSONObject.parseObject(response);
			List notices = null;
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			notices = (List) gson.fromJson(res
					.getString("data"), new PubNoticeSearchTypeToken().getType());
			if ((notices != null) && (notices.size() > 0)) {
				if (page == 1) {
					this.fragment.notices.clear();
					this.fragment.notices.addAll(notices);
				} else {
					Iterator it = notices.iterator();
					while (it.hasNext()) {
						PubNotice object = (PubNotice) it.next();
						this.fragment.notices.add(object);
					}
				}
				((BaseAdapter) ((HeaderViewListAdapter) fragment.refreshList.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();

				// After a later page, the list scrolls ten positions on to bring the new rows up.
				if (page > 1) {
					fragment.refreshList.getRefreshableView().smoothScrollByOffset(10);
				}
			} else if (page == 1) {
				// An empty later page changes nothing, while an empty first page clears the list
				// and redraws.
				this.fragment.notices.clear();
				((BaseAdapter) ((HeaderViewListAdapter) fragment.refreshList.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
			}

			int count = this.fragment.notices.size();
			// The total comes from the first notice's totalCount, and an empty list gives 0.
			int total = count == 0 ? 0 : this.fragment.notices.get(0).getTotalCount();
			if (total > count) {
				StringBuffer sb = new StringBuffer("第").append(page).append("页/共")
						.append((5 + total - 1) / 5).append("页");
				fragment.refreshList.getLoadingLayoutProxy(false, true)
						.setLastUpdatedLabel(sb.toString());
			} else {
				// With every row loaded, pulling is disabled and a footer row is built in code.
				fragment.refreshList.setMode(PullToRefreshBase.Mode.DISABLED);
				LinearLayout layout = new LinearLayout(fragment.getActivity());
				layout.setTag("footernomoremsg");
				layout.setBackgroundColor(fragment.getResources().getColor(R.color.gray_bg_page));
				layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
						AbsListView.LayoutParams.WRAP_CONTENT));

				layout.setGravity(Gravity.CENTER);
				layout.setPadding(10, 10, 10, 10);
				TextView labelText = new TextView(fragment.getActivity());
				labelText.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));

				labelText.setTextSize(16.0F);
				labelText.setText("无更多数据");
				layout.addView(labelText);
				// The footer is added with no data object and cannot be selected.
				fragment.refreshList.getRefreshableView().addFooterView(layout, null, false);
			}
		}
	}
}
