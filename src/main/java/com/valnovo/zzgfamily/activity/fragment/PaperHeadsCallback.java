/*
 * Handles one page of questionnaire headers for the fragment's second list. It first runs the
 * loader's optional callback. On success it replaces the list on page 1 or appends to it on later
 * pages, chooses the pull-to-refresh mode from what came back, and notifies the list's adapter.
 * The loader supplies the page number, the fragment and that callback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.widget.AbsListView.LayoutParams;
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
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.util.ArrayList;
import java.util.List;

final class PaperHeadsCallback implements HttpJsonOptionsCallback {
	private PaperJoinedLoader host;
	
	PaperHeadsCallback(PaperJoinedLoader host)
	{
		this.host = host;
	}
	
	@Override
	public void callback(boolean isSuccess, String content, HttpJsonAsyncOptions options) {
		// Runs before any parsing, on failure as well as on success.
		if(this.host.callback != null)
			this.host.callback.execute();
		
		if (isSuccess) {
			List<PaperHead> dataList = new ArrayList<PaperHead>();
			JSONObject jsonObject = JSON.parseObject(content);
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONArray array = jsonObject.getJSONArray("paperHeads");
			// Page 1 starts the list afresh, so a refresh drops earlier pages even when it returns
			// no rows.
			if (host.page == 1)
				host.fragment.secondList.clear();
			if (array != null && !array.isEmpty()) {
				dataList = gson.fromJson(array.toJSONString(), new PaperHeadListType().getType());
				host.fragment.secondList.addAll(dataList);
			}
			ListView listViewM = host.fragment.secondListView.getRefreshableView();
			int countF = listViewM.getFooterViewsCount();
			// The footer is added only when a later page returned no rows to a shown list and only
			// while exactly one footer exists, so repeated pages never stack a second one.
			if ((dataList == null || dataList.size() == 0) && countF == 1 && !host.fragment.secondList.isEmpty()) {
				// Append a "no more data" footer and stop pulling from the end
				host.fragment.secondListView.setMode(Mode.PULL_FROM_START);
				LinearLayout linearLayout = new LinearLayout(host.fragment.getActivity());
				linearLayout.setTag("footernomoremsg");
				linearLayout.setBackgroundColor(host.fragment.getResources().getColor(R.color.light_grey));
				linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				linearLayout.setGravity(Gravity.CENTER);
				linearLayout.setPadding(10, 10, 10, 10);
				TextView textView = new TextView(host.fragment.getActivity());
				textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				textView.setTextSize(16);
				textView.setText("无更多数据");
				linearLayout.addView(textView);
				listViewM.addFooterView(linearLayout, null, false);
			} else if (host.fragment.secondList == null || host.fragment.secondList.size() <= 0) {
				host.fragment.secondListView.setMode(Mode.DISABLED);
			} else {
				// When rows came back, both ends can pull, so further pages can load. Otherwise
				// only a pull from the start is offered.
				host.fragment.secondListView.setMode(dataList != null && dataList.size() > 0 ? Mode.BOTH : Mode.PULL_FROM_START);
			}
			// The ListView wraps its adapter once it has header or footer views. The inner adapter
			// is notified so the list redraws from secondList.
			BaseAdapter adapterF = (BaseAdapter) ((HeaderViewListAdapter)listViewM.getAdapter()).getWrappedAdapter();
			adapterF.notifyDataSetChanged();
		}
	}
}
