/*
 * Pages through the study log. onCreateView requests page 1, and the scroll listener asks for the
 * next page once the last row is visible and more rows exist. After the first showing, onResume
 * refetches every row loaded so far in one request. request sets loading and finishLoading clears
 * it, keeping these requests from overlapping. StuLogLoadCallback and StuLogSyncCallback receive
 * the replies and work on this fragment's fields.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.UserStuLog;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's study log: one row per courseware studied with progress, score and state, and the
 * total study time; more rows load at the end of the list, and the list is synced on return.
 */
public class StuLogFragment extends CcmFragment {

	FragmentActivity activity;
	Handler handler = new Handler();
	ListView listView;
	TextView countText;
	List<UserStuLog> logs = new ArrayList<UserStuLog>();
	/**
	 * 1-based, and raised before the page's request is sent, so it counts pages asked for.
	 */
	int currentPage = 1;
	int pageSize = 10;
	/**
	 * Stays 0 until set, and while it is 0 the scroll listener never asks for another page.
	 */
	int totalCount;
	long lastLoadTime;
	boolean loading;
	private boolean shown;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		activity.setTitle("学习记录");
		View view = inflater.inflate(R.layout.fragment_ccm_stu_log, container, false);
		countText = (TextView) view.findViewById(R.id.stu_log_total_time);
		listView = (ListView) view.findViewById(R.id.stu_log_list);
		listView.setEmptyView(view.findViewById(R.id.stu_log_empty));
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				// Example: pageSize 10, currentPage 2 and totalCount 25 give 20 < 25, so page 3 is
				// fetched; at page 3, 30 is not below 25 and no more is asked for. total > 0 keeps
				// an empty list from triggering.
				if (total > 0 && first + visible == total && currentPage * pageSize < totalCount && !loading) {
					currentPage++;
					request(currentPage, pageSize, new StuLogLoadCallback(StuLogFragment.this));
				}
			}
		});
		request(1, pageSize, new StuLogLoadCallback(this));
		return view;
	}

	/** Coming back from a courseware, the rows shown so far are fetched again. */
	@Override
	public void onResume() {
		super.onResume();
		// The first onResume follows onCreateView and only sets shown. Later ones reload pages 1
		// to currentPage as a single page of currentPage * pageSize rows, e.g. three pages of 10
		// as one request with limit 30.
		if (shown && listView.getAdapter() != null && !loading)
			request(1, currentPage * pageSize, new StuLogSyncCallback(this));
		shown = true;
	}

	private void request(int page, int limit, HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
		// Set before sending so the scroll listener and onResume add no request until
		// finishLoading runs.
		loading = true;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		params.put("limit", limit);
		// page == 1 is passed as createTask's first flag, so the first load and the resume sync
		// differ there from later pages.
		HttpJsonAsyncTask.createTask(page == 1, activity, new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.GET,
				getString(R.string.queryStuLogUrl), params, null, AppHelper.getToken(activity), callback));
	}

	final void finishLoading() {
		loading = false;
	}
}
