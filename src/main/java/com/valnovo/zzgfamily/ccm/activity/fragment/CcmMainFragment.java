/*
 * Builds a four-button tab bar and a pull-to-refresh list, then loads pages from the URL that
 * belongs to the selected tab. switchTab, prepare and loadNext all go through request(), which
 * sends page and limit and hands the reply to a different callback class in each case. The fields
 * are package-private and are shared with those classes: the adapter reads tabType, and the item
 * listener reads coursewareAdapter and listView.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home tab of the course portal: the newest, most viewed, best graded and recommended coursewares,
 * one list per inner tab, paged by pulling the list.
 */
public class CcmMainFragment extends CcmFragment {

	/**
	 * Indexed by tabType - 1, so tab 1 maps to index 0; the order must match tabViews.
	 */
	private static final int[] TAB_URLS = { R.string.mainNewsUrl, R.string.mainHotsUrl,
			R.string.mainGradesUrl, R.string.mainTopsUrl };

	/**
	 * The inner tab, counted from 1 to 4.
	 */
	int tabType = 1;
	/**
	 * The last page requested for the current tab; loadNext increments it before it sends the
	 * request.
	 */
	int currentPage = 1;
	int pageSize = 10;
	int totalCount;
	/**
	 * Set while a next-page request is pending, so a repeated pull-up does not send a second one;
	 * onLoadComplete and onCoursewareLoaded clear it.
	 */
	boolean loading;
	PullToRefreshListView listView;
	CcmMainCoursewareAdapter coursewareAdapter;
	Handler handler = new Handler();
	private TextView[] tabViews;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ccm_main, container, false);
		tabViews = new TextView[] { (TextView) view.findViewById(R.id.ccm_main_tab_new),
				(TextView) view.findViewById(R.id.ccm_main_tab_hot),
				(TextView) view.findViewById(R.id.ccm_main_tab_grade),
				(TextView) view.findViewById(R.id.ccm_main_tab_top) };
		tabViews[0].setOnClickListener(new TabOneClickListener(this));
		tabViews[1].setOnClickListener(new TabTwoClickListener(this));
		tabViews[2].setOnClickListener(new TabThreeClickListener(this));
		tabViews[3].setOnClickListener(new TabFourClickListener(this));
		view.findViewById(R.id.ccm_main_download).setOnClickListener(new CcmMainDownloadClickListener(this));

		// Mode.BOTH lets the user pull down to reload and pull up to append; the list is built in
		// code and added to ccm_main_list below.
		listView = new PullToRefreshListView(getActivity(), PullToRefreshBase.Mode.BOTH,
				PullToRefreshBase.AnimationStyle.NONE);
		coursewareAdapter = new CcmMainCoursewareAdapter(this, getActivity(), new ArrayList<CoursewareInfo>());
		listView.setAdapter(coursewareAdapter);
		listView.setOnRefreshListener(new RefreshListener(this));
		listView.setOnItemClickListener(new CcmMainItemClickListener(this));
		((ViewGroup) view.findViewById(R.id.ccm_main_list)).addView(listView,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Loads the first page of the default tab 1 as the view is created.
		switchTab(tabType);
		return view;
	}

	/** Shows the given inner tab (1 newest .. 4 recommended) and loads its first page. */
	final void switchTab(int type) {
		tabType = type;
		// Tab type n selects tabViews[n - 1]; for example, type 3 selects index 2 and deselects
		// the other three.
		for (int i = 0; i < tabViews.length; i++)
			tabViews[i].setSelected(i == type - 1);
		currentPage = 1;
		// Only a tab switch shows the blocking dialog; the dialog is handed to the callback.
		LoadingDialog dialog = LoadingDialog.show(getActivity(), "加载中...");
		request(1, new CcmMainLoadCallback(this, dialog));
	}

	/** Pull down: reloads the first page of the current tab. */
	final void prepare() {
		request(1, new LoadResultCallback(this));
	}

	/** Pull up: appends the next page. */
	final void loadNext() {
		if (loading)
			return;
		loading = true;
		// Incremented before the request, for example from 1 to 2 on the first pull-up;
		// onListReset sets it back to 1.
		currentPage++;
		request(currentPage, new CoursewareListCallback(this));
	}

	private void request(int page, HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		params.put("limit", pageSize);
		// The URL depends on the current tabType, so tabType must be set before any request.
		HttpJsonAsyncTask.createTask(false, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.GET, getString(TAB_URLS[tabType - 1]), params, null, callback));
	}

	/** Result of a pull-down reload: replaces the list with the first page. */
	final void loadResult(boolean success, String result) {
		// Stops the pull-down spinner on success and on failure alike.
		listView.onRefreshComplete();
		if (!success) {
			showLoadFailed();
			return;
		}
		JSONObject json = JSONObject.parseObject(result);
		// getIntValue yields 0 when total is missing.
		totalCount = json.getIntValue("total");
		// The array is round-tripped through a JSON string to bind it to CoursewareInfo; the
		// result can be null, hence the check below.
		List<CoursewareInfo> list = JSONArray.parseArray(JSON.toJSONString(json.getJSONArray("coursewareList")),
				CoursewareInfo.class);
		coursewareAdapter.clear();
		if (list != null)
			coursewareAdapter.addAll(list);
		coursewareAdapter.notifyDataSetChanged();
		// Resets the page counter, so the next pull-up asks for page 2.
		onListReset();
	}

	/**
	 * Clears the loading flag and also stops the pull-up spinner.
	 */
	final void onLoadComplete() {
		loading = false;
		listView.onRefreshComplete();
	}

	final void onCoursewareLoaded() {
		loading = false;
	}

	final void showLoadFailed() {
		Toast.makeText(getActivity(), "课件加载失败", Toast.LENGTH_SHORT).show();
	}

	/** After the list holds the first page again, it is shown from its top. */
	final void onListReset() {
		currentPage = 1;
		listView.getRefreshableView().setSelection(0);
	}
}
