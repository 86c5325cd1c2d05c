/*
 * Shows two pull-to-refresh lists, exams to take and exam results, as pages of a ViewPager under a
 * tab bar. onCreateView builds both lists in code with empty views and loading animations, and
 * connects the pager, tabs and pull gestures through helper listener objects. It binds the
 * adapters directly to testRecords and resultRecords. Each list is fetched a page at a time, using
 * its own page counter and a shared page size of 10. Results load first, then tests, once the
 * activity is created. Returning from any started screen resets the test list to page 1 and
 * reloads both lists.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.ExamRecord;
import com.valnovo.zzgfamily.ccm.http.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.AppHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class UserTestFragment extends CcmFragment {
	private TabWidget tabWidget;
	ViewPager viewPager;
	PullToRefreshListView testListView;
	PullToRefreshListView resultListView;
	List<ExamRecord> testRecords;
	List<ExamRecord> resultRecords;
	/**
	 * Page counters start at 1, and pageSize is sent as the limit for both requests.
	 */
	int pageSize = 10;
	int testPage = 1;
	int resultPage = 1;
	/**
	 * Set in onCreateView and read by both load methods, so those methods must not run before the
	 * view exists.
	 */
	FragmentActivity activity;
	private View[] pageViews;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		View retView = inflater.inflate(R.layout.fragment_test,
				container, false);
		tabWidget = (TabWidget) retView.findViewById(R.id.test_result_bar);
		viewPager = (ViewPager) retView.findViewById(R.id.test_result_pager);
		// Both lists use Mode.BOTH, so pulling down and pulling up each trigger the list's refresh
		// listener.
		testListView = new PullToRefreshListView(getActivity(),
				PullToRefreshBase.Mode.BOTH, PullToRefreshBase.AnimationStyle.NONE);
		resultListView = new PullToRefreshListView(
				getActivity(), PullToRefreshBase.Mode.BOTH,
				PullToRefreshBase.AnimationStyle.NONE);
		testListView.setBackgroundColor(getActivity().getResources().getColor(
				R.color.app_bg_color));
		resultListView.setBackgroundColor(getActivity().getResources()
				.getColor(R.color.app_bg_color));
		TextView testEmptyView = new TextView(getActivity());
		testEmptyView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		testEmptyView.setTextSize(20);
		testEmptyView.setText("暂无考试课程");
		testEmptyView.setGravity(Gravity.CENTER);
		testEmptyView.setBackgroundColor(getResources().getColor(
				android.R.color.white));
		TextView resultEmptyView = new TextView(getActivity());
		resultEmptyView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		resultEmptyView.setTextSize(20);
		resultEmptyView.setText("暂无考试成绩");
		resultEmptyView.setBackgroundColor(getResources().getColor(
				android.R.color.white));
		resultEmptyView.setGravity(Gravity.CENTER);
		resultListView.setEmptyView(resultEmptyView);
		resultListView
				.setGifView(R.drawable.frame_anim_refresh);
		resultListView.getLoadingLayoutProxy().setLoadingDrawable(
				getResources().getDrawable(R.drawable.frame_anim_rotate));
		testListView.setEmptyView(testEmptyView);
		testListView
				.setGifView(R.drawable.frame_anim_refresh);
		testListView.getLoadingLayoutProxy().setLoadingDrawable(
				getResources().getDrawable(R.drawable.frame_anim_rotate));
		// This order makes index 0 the test list and index 1 the result list, matching the indexes
		// used by selectTab and the tabs.
		pageViews = new View[] { testListView, resultListView };
		PagerAdapter pagerAdapter = new MyPagerAdapter(pageViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new TestPageChangeListener(this));
		testListView.setOnRefreshListener(new CoursePullRefreshListener(this));
		resultListView.setOnRefreshListener(new ScorePullRefreshListener(this));
		// Each tab child gets its own index, which TabClickListener keeps for that tab.
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			tabWidget.getChildTabViewAt(i).setOnClickListener(
					new TabClickListener(this, i));
		}
		testRecords = new ArrayList<ExamRecord>();
		resultRecords = new ArrayList<ExamRecord>();
		testListView.setAdapter(new ExamRecordAdapter(this, getActivity(),
				testRecords));
		resultListView.setAdapter(new ExamResultAdapter(this, getActivity(),
				resultRecords));
		// Index 0 takes the non-1 branch of selectTab, which sets the starting look of both tabs.
		selectTab(0);
		return retView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView has set activity; results are requested before tests.
		loadResultRecords();
		loadTestRecords();
	}

	/**
	 * The pages are the fixed views themselves. instantiateItem adds a view to the container and
	 * returns it as the page key, so isViewFromObject only needs an identity check, and
	 * destroyItem removes the view again.
	 */
	public static class MyPagerAdapter extends PagerAdapter {
		private View[] views;

		public MyPagerAdapter(View[] views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(views[position]);
			return views[position];
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(views[position]);
			super.destroyItem(container, position, object);
		}
	}

	/**
	 * Finds the two tab views by the tags "test" and "result". Index 1 gives the test tab the
	 * ic_tab_select background and the result tab ic_tab_normal_mid. Any other index, including 0,
	 * gives the test tab ic_tab_normal_left and the result tab ic_tab_select_mid, and swaps the
	 * text colours to match.
	 */
	public final void selectTab(int index) {
		TextView courseTabtv = (TextView) tabWidget.findViewWithTag("test");
		TextView installedTabtv = (TextView) tabWidget
				.findViewWithTag("result");
		if (1 == index) {
			courseTabtv.setTextColor(getResources().getColor(R.color.app_bg_color));
			courseTabtv.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.ic_tab_select));
			installedTabtv.setTextColor(getResources().getColor(R.color.white));
			installedTabtv.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.ic_tab_normal_mid));
		} else {
			courseTabtv.setTextColor(getResources().getColor(R.color.white));
			courseTabtv.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.ic_tab_normal_left));
			installedTabtv.setTextColor(getResources().getColor(R.color.app_bg_color));
			installedTabtv.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.ic_tab_select_mid));
		}
	}

	/**
	 * Sends a GET with the current testPage and pageSize as the "page" and "limit" values, plus
	 * the user's token, using the application context. It does not move the page counter, and
	 * CourseListCallback receives the fragment.
	 */
	public final void loadTestRecords() {
		Context applicationContext = activity.getApplicationContext();
		new HttpJsonRequestBuilder(applicationContext).get()
				.setUrlRes(R.string.test_list_uri_key)
				.addParam("page", this.testPage)
				.addParam("limit", this.pageSize)
				.setToken(AppHelper.getToken(applicationContext))
				.setCallback(new CourseListCallback(this)).execute();
	}

	/**
	 * Same as loadTestRecords, but uses resultPage, the exam_list_uri_key resource and
	 * ScoreListCallback.
	 */
	public final void loadResultRecords() {
		Context applicationContext = activity.getApplicationContext();
		new HttpJsonRequestBuilder(applicationContext).get()
				.setUrlRes(R.string.exam_list_uri_key)
				.addParam("page", this.resultPage)
				.addParam("limit", this.pageSize)
				.setToken(AppHelper.getToken(applicationContext))
				.setCallback(new ScoreListCallback(this)).execute();
	}

	/**
	 * Runs for every request and result code. Only the test list is emptied and reset to page 1;
	 * resultRecords and resultPage stay as they are while results are requested again. The null
	 * check covers a call that arrives before the lists are created.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (this.testRecords != null) {
			this.testRecords.clear();
		}
		testPage = 1;
		loadTestRecords();
		loadResultRecords();
	}
}
