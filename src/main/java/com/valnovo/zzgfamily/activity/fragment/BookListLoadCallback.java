/*
 * Handles the JSON reply to a paged book-list request for LibraryAllBookFragment. It first runs
 * the optional done action, whether or not the request succeeded. On success it parses the
 * "bkLiberList" array with fastjson and Gson into BkLiber objects and appends them to the books
 * list it was given, clearing that list first when loadType is 1. It then uses the total count to
 * either label the pull-up layout or switch off pull-up loading and add a footer. Finally it
 * updates the refresh label or scrolls, and notifies the fragment's bookAdapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class BookListLoadCallback implements HttpJsonOptionsCallback {
	private LibraryAllBookFragment fragment;
	/**
	 * Optional action, such as ending the pull-to-refresh animation; null when the load was not
	 * started by a pull gesture.
	 */
	private ActionListener refreshCallback;
	private int loadType;// 当前页码，1 为刷新
	/**
	 * Shared list mutated in place; the same list the fragment's adapter displays is expected
	 * here.
	 */
	private List books;
	private int pageSize;
	private SimpleDateFormat dateFormat;

	BookListLoadCallback(LibraryAllBookFragment fragment, ActionListener refreshCallback,
			int loadType, List books, SimpleDateFormat dateFormat) {
		this.fragment = fragment;
		this.refreshCallback = refreshCallback;
		this.loadType = loadType;
		this.books = books;
		// Fixed page size used only to turn the total record count into a page count.
		this.pageSize = 10;
		this.dateFormat = dateFormat;
	}

	@Override
	public final void callback(boolean result, String json,
			HttpJsonAsyncOptions options) {
		// Runs before the result check so the refresh indicator is released on failed requests
		// too.
		if (refreshCallback != null) {
			refreshCallback.execute();
		}

		if (result) {
			List<BkLiber> newBooks = new ArrayList<BkLiber>();
			JSONObject jobj = JSON.parseObject(json);

			Gson gson = new GsonBuilder().setDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss").create();

			// fastjson returns null for a missing key, which the null check below covers.
			JSONArray feedArray = jobj.getJSONArray("bkLiberList");
			// 确定数据是加载还是刷新
			if (loadType == 1)
				books.clear();
			// 确认总共有几条记录
			int totalCnt = 0;
			if (feedArray != null && !feedArray.isEmpty()) {
				newBooks = gson.fromJson(feedArray.toJSONString(),
						new BookListTypeToken().getType());
				books.addAll(newBooks);
				// The total is read from the first item of the accumulated list. If the reply
				// array is empty, totalCnt stays 0 and the no-more branch below runs even when
				// earlier pages are loaded.
				totalCnt = ((BkLiber) books.get(0)).getTotalCount();
			}

			// Example: totalCnt 23 with 20 books held means more pages remain; with 23 held the
			// else branch runs.
			if (totalCnt > books.size()) {// 还有更多
				StringBuffer lUpdLabel = new StringBuffer("");
				// Label is the page number followed by the page count, both as digits; loadType 2
				// with totalCnt 23 gives (23+9)/10 = 3, so the label reads "23".
				lUpdLabel.append(loadType).append("").
						append((totalCnt + pageSize - 1) / pageSize).append("");

				// getLoadingLayoutProxy(false, true) targets only the pull-up (end) loading
				// layout.
				fragment.mBookListView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(
						lUpdLabel.toString());
			} else {// 没有更多
				// Leaving only PULL_FROM_START disables the pull-up gesture, so no further page is
				// requested.
				fragment.mBookListView.setMode(Mode.PULL_FROM_START);// 拉至顶部

				LinearLayout footerView = new LinearLayout(fragment
						.getActivity());
				footerView.setTag("footernomoremsg");
				footerView.setBackgroundColor(fragment.getResources().getColor(
						R.color.common_body_bg));
				footerView.setLayoutParams(new AbsListView.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				footerView.setGravity(Gravity.CENTER);
				footerView.setPadding(10, 10, 10, 10);
				TextView tv = new TextView(fragment.getActivity());
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				tv.setLayoutParams(lp);
				tv.setTextSize(16);
				tv.setText("");
				footerView.addView(tv);
				// The footer is added as non-selectable and with no data object.
				fragment.mBookListView.getRefreshableView().addFooterView(
						footerView, null, false);
			}

			// A refresh stamps the current time, formatted with the shared dateFormat, on the
			// pull-down (start) layout.
			if (loadType == 1) {// 刷新
				StringBuffer lUpdLabel = new StringBuffer("");
				lUpdLabel.append("").append(dateFormat.format(new Date()));

				fragment.mBookListView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(
						lUpdLabel.toString());
			} else {// 加载更多
				// Scrolls the list down 20 pixels over 1500 ms after more items arrive.
				fragment.mBookListView.getRefreshableView().smoothScrollBy(20,
						1500);// 向下滚动
			}

			fragment.bookAdapter.notifyDataSetChanged();
		}
	}
}
