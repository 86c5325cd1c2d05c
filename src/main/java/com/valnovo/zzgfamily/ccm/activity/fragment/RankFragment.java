/*
 * Loads study rankings page by page into a pull-to-refresh list built in code. Pulling down
 * reloads page 1 and pulling up asks for the next page. load records the requested page and hands
 * it, with dateFormat, to RankLoadCallback. The callback can reach rankings, rankingNum, myRanking
 * and the my-rank views through package-visible fields. clearRankings resets the list, the
 * numbering and the pull mode before a fresh first page.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.UserStudyRanking;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Study-time ranking: the user's own place above the list of all learners, 30 to a page.
 */
public class RankFragment extends CcmFragment {

	/**
	 * Sent as limit; the number of rankings asked for in each request.
	 */
	static final int PAGE_SIZE = 30;

	PullToRefreshListView refreshList;
	List<UserStudyRanking> rankings = new ArrayList<UserStudyRanking>();
	/**
	 * The next rank number to hand out; it starts at 1 and clearRankings sets it back to 1.
	 */
	int rankingNum = 1;
	/**
	 * Set as soon as a load starts, before its answer arrives. After a request for page 2, a
	 * pull-up asks for page 3 even if page 2 failed.
	 */
	int page = 1;
	UserStudyRanking myRanking;
	TextView myRankText;
	TextView myStudyLengthText;
	ImageView myPortraitView;
	/**
	 * A single formatter with minute precision, shared by every RankLoadCallback.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().setTitle("学习排行");
		View view = inflater.inflate(R.layout.fragment_ccm_rank, container, false);
		myRankText = (TextView) view.findViewById(R.id.rank_my_rank);
		myStudyLengthText = (TextView) view.findViewById(R.id.rank_my_study_length);
		myPortraitView = (ImageView) view.findViewById(R.id.rank_my_portrait);
		// Built in code and added into rank_list, with pulling from both the top and the bottom
		// enabled.
		refreshList = new PullToRefreshListView(getActivity(), PullToRefreshBase.Mode.BOTH,
				PullToRefreshBase.AnimationStyle.NONE);
		refreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
				load(1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
				// page holds the last requested page, so each pull-up asks for the page after it.
				load(page + 1);
			}
		});
		((ViewGroup) view.findViewById(R.id.rank_list)).addView(refreshList,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The first page loads as soon as the view is built.
		load(1);
		return view;
	}

	final void load(int page) {
		this.page = page;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		params.put("limit", PAGE_SIZE);
		HttpJsonAsyncTask.createTask(page == 1, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.GET, getString(R.string.queryStudyRankings), params, null,
				AppHelper.getToken(getActivity()), new RankLoadCallback(this, page, dateFormat)));
	}

	/** Before the first page is shown again, the list and its numbering start over. */
	final void clearRankings() {
		rankings.clear();
		rankingNum = 1;
		// Pull-up is allowed again for the new first page.
		refreshList.setMode(PullToRefreshBase.Mode.BOTH);
	}
}
