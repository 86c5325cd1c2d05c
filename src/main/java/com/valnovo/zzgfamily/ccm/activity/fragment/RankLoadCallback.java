/*
 * Handles the response of a paged ranking request for RankFragment. Page 1 replaces the fragment's
 * ranking list, numbers its entries, shows the user's own rank and installs a new RankAdapter.
 * Later pages filter, number and append entries to the same list, refresh the existing adapter,
 * and either update the load-more label or add a footer once everything is loaded. Numbering
 * continues from fragment.rankingNum, a counter shared across pages, so the pages must be handled
 * in order.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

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
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.ccm.bean.UserStudyRanking;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class RankLoadCallback implements HttpJsonOptionsCallback {
	private RankFragment fragment;
	/**
	 * Page this callback was created for; 1 means a fresh load that replaces the list.
	 */
	private int page;
	private SimpleDateFormat dateFormat;
	
	RankLoadCallback(RankFragment fragment, int page, SimpleDateFormat dateFormat) {
		this.fragment = fragment;
		this.page = page;
		this.dateFormat = dateFormat;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void callback(boolean success, String result,
			HttpJsonAsyncOptions options) {
		// Stops the refresh indicator before the success check, so it also ends when the request
		// failed.
		fragment.refreshList.onRefreshComplete();
		if (success) {
			JSONObject jsonObject = JSONObject.parseObject(result);
			// Gson parses dates in yyyy-MM-dd'T'HH:mm:ss form; it reads the user's own rank and
			// the later pages, while fastjson reads the page-1 list.
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			if (page == 1) {
				fragment.clearRankings();
			    
				fragment.rankings = JSONArray.parseArray(JSON.toJSONString(jsonObject.getJSONArray("userStudyRankings")), UserStudyRanking.class);
				
				// drop entries whose study length is below 1000
				List<UserStudyRanking> tmpList = new ArrayList<UserStudyRanking>();
				// Iterates a copy so that removing from fragment.rankings does not throw
				// ConcurrentModificationException.
				tmpList.addAll(fragment.rankings);
				for (UserStudyRanking rank : tmpList) {
					if (rank.getStudyLength() < 1000) {
						fragment.rankings.remove(rank);
					}
				}
				
				// When nothing is left after filtering, pulling is disabled entirely.
				if (fragment.rankings == null || fragment.rankings.size() <= 0) {
					fragment.refreshList.setMode(Mode.DISABLED);
				} else {
					// Numbers are assigned in list order from the counter; e.g. with the counter
					// at 1 and three entries they get 1, 2 and 3, and the counter ends at 4, where
					// the next page continues.
					for (UserStudyRanking userStudyRanking : fragment.rankings) {
						userStudyRanking.setRankingNum(fragment.rankingNum);
						fragment.rankingNum++;
					}
				}

				// Without a userRank object the own-rank text is cleared. Otherwise its rank,
				// study time and portrait are shown, with the same sex-based fallback as
				// RankAdapter.
				if (jsonObject.getJSONObject("userRank") == null) {
					fragment.myRanking = null;
					fragment.myRankText.setText("");
				} else {
					fragment.myRanking = gson.fromJson(jsonObject.getJSONObject("userRank").toJSONString(), UserStudyRanking.class);
					fragment.myRankText.setText(fragment.myRanking.getRankingNum() + "");
					fragment.myStudyLengthText.setText(CommonUtil.formatStudyTime(Long.valueOf(fragment.myRanking.getStudyLength())));
					
					com.bumptech.glide.Glide.with(fragment.getActivity())
							 .load(Urls.baseLoad.getValue() + fragment.myRanking.getPortraitPath())
							 .error("0".equals(fragment.myRanking.getEmpSex()) ? R.drawable.girl_small : R.drawable.boy_small)
							 .into(fragment.myPortraitView);
				}
				
				RankAdapter adapter = new RankAdapter(fragment, fragment.getActivity(), fragment.rankings);
				fragment.refreshList.setAdapter(adapter);
			} else {
				// UserStudyRankingListType carries the generic list type that Gson needs here.
				List<UserStudyRanking> tmpRankList = gson.fromJson(jsonObject.getJSONArray("userStudyRankings").toJSONString(), new UserStudyRankingListType().getType());
				if (tmpRankList != null) {
					List<UserStudyRanking> tmpList = new ArrayList<UserStudyRanking>();
					tmpList.addAll(tmpRankList);
					for (UserStudyRanking rank : tmpList) {
						if (rank.getStudyLength() < 1000) {
							tmpRankList.remove(rank);
						}
					}
					
					for (UserStudyRanking userStudyRanking : tmpRankList) {
						userStudyRanking.setRankingNum(fragment.rankingNum);
						fragment.rankingNum++;
					}
					
					fragment.rankings.addAll(tmpRankList);
				} 
					
				// The cast relies on the list view having wrapped the adapter in a
				// HeaderViewListAdapter; the inner RankAdapter is notified of the appended rows.
				HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter)fragment.refreshList.getRefreshableView().getAdapter();
				((BaseAdapter)headerViewListAdapter.getWrappedAdapter()).notifyDataSetChanged();

				// More rows remain while the server's total exceeds the rows held; e.g. total 75
				// with 60 held keeps loading.
				int sysRanks = fragment.rankings.size();
				int total = jsonObject.getIntValue("total");
				if (total > sysRanks) {
					// Page count is ceil(total/30): (75+29)/30 = 3, so page 2 gives the label "2"
					// followed by "3", that is "23".
					fragment.refreshList.getLoadingLayoutProxy(false, true).setLastUpdatedLabel("" + page + "" + ((total + 30 - 1)/30) + "");
				} else {
					// All rows are loaded, so only pull-down refresh remains and a footer row is
					// appended below the list.
					fragment.refreshList.setMode(Mode.PULL_FROM_START);
					
					LinearLayout tv = new LinearLayout(fragment.getActivity());
					tv.setTag("footernomoremsg");

					tv.setBackgroundColor(fragment.getResources().getColor(R.color.gray_background));
					tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
					tv.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

					tv.setPadding(10, 10, 10, 10);
					TextView msgView = new TextView(fragment.getActivity());
					msgView.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
					msgView.setTextSize(16);
					msgView.setText("");
					tv.addView(msgView);
					
					// Added with no data and as not selectable, so the footer does not act as a
					// list item.
					fragment.refreshList.getRefreshableView().addFooterView(tv, null, false);
				}

				if (page == 1) {
					fragment.refreshList.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(dateFormat.format(new Date()) + "");
				} else {
					// Scrolls 20 pixels over 1500 ms so the newly appended rows come into view.
					fragment.refreshList.getRefreshableView().smoothScrollBy(20,1500);
				}
			}
		}
	}

}
