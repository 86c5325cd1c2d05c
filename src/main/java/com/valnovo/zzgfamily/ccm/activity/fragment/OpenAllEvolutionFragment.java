/*
 * Lists the grade logs of the courseware named by the hosting activity's coursewareNo extra.
 * onCreateView requests page 1. EndlessScrollListener receives this fragment and can request later
 * pages through loadPage; currentPage and comments are the state it shares with CommentAdapter.
 * Each answer appends its logs to comments and refreshes the adapter.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.CoursewareGradeLog;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All comments and grades given to one courseware, ten to a page.
 */
public class OpenAllEvolutionFragment extends CcmFragment {

	/**
	 * Page number kept for the scroll listener; loadPage itself never changes it.
	 */
	int currentPage = 1;
	/**
	 * The adapter is built over this same list, so appending to it and calling
	 * notifyDataSetChanged is how new rows appear.
	 */
	List<CoursewareGradeLog> comments = new ArrayList<CoursewareGradeLog>();
	private String coursewareNo;
	private CommentAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().setTitle("全部评价");
		coursewareNo = getActivity().getIntent().getStringExtra("coursewareNo");
		View view = inflater.inflate(R.layout.fragment_ccm_all_evolution, container, false);
		ListView listView = (ListView) view.findViewById(R.id.all_evolution_list);
		// The empty view shows while comments holds no rows, including before the first page
		// arrives.
		listView.setEmptyView(view.findViewById(R.id.all_evolution_empty));
		adapter = new CommentAdapter(this, getActivity(), comments);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new EndlessScrollListener(this));
		loadPage(1);
		return view;
	}

	final void loadPage(int page) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("coursewareNo", coursewareNo);
		// Each page holds at most 10 logs and is asked for by page number, starting at 1.
		params.put("page", page);
		params.put("limit", 10);
		HttpJsonAsyncTask.createTask(page == 1, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.GET, getString(R.string.queryCoursewareUserGradesByPage), params,
				null, AppHelper.getToken(getActivity()), new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
					@Override
					public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
						// The result is dropped when the request failed or when the fragment was
						// detached while it ran.
						if (!success || !isAdded())
							return;
						// The array is serialized and parsed again to turn its JSON objects into
						// CoursewareGradeLog beans.
						List<CoursewareGradeLog> logs = JSONArray.parseArray(JSON.toJSONString(
								JSONObject.parseObject(result).getJSONArray("coursewareGradeLogs")), CoursewareGradeLog.class);
						// When parsing yields null nothing is appended, but the adapter is still
						// notified.
						if (logs != null)
							comments.addAll(logs);
						adapter.notifyDataSetChanged();
					}
				}));
	}
}
