/*
 * Builds the signed-items list from three paged server sources. loadData sends one POST per source
 * still needed, and the callbacks fill wfOrders, signHisRecords, signTasks and the totals.
 * refreshList then turns the last two kinds into WfOrder rows, sorts the page and adds it to
 * shownOrders. A callback reports an exhausted source through onWfOrdersEmpty, onSignHisEmpty or
 * onSignTasksEmpty, which stops later pages from asking it. A RESULT_OK return resets to page 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.WfOrderAdapter;
import com.valnovo.zzgfamily.bean.HrSignTask;
import com.valnovo.zzgfamily.bean.OverworkSignHis;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfOrder;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.EmptyViewUtil;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The signer's done tab: workflow orders, overtime sign records and HR tasks the user has signed,
 * paged; a source that runs out is not asked again for later pages.
 */
public class SignCheckedFragment extends BaseFragment {
	/** Replies counted against the requests (requestCount) of one page. */
	static int loadedCount;
	/**
	 * Both counters are static, so every instance of this fragment shares them.
	 */
	static int requestCount;
	PullToRefreshListView listView;
	int pageNo = 1;
	private int pageSize = 10;
	/** This page's rows of each source. */
	List<WfOrder> wfOrders = new ArrayList<WfOrder>();
	List<OverworkSignHis> signHisRecords = new ArrayList<OverworkSignHis>();
	List<HrSignTask> signTasks = new ArrayList<HrSignTask>();
	/**
	 * Record counts reported by each source; refreshList uses the largest to decide whether more
	 * pages exist.
	 */
	int wfOrderTotal;
	int signHisTotal;
	int signTaskTotal;
	/** All rows shown, the list the adapter holds. */
	List<WfOrder> shownOrders = new ArrayList<WfOrder>();
	/**
	 * Set for every source at page 1 and cleared when that source runs out; only sources whose
	 * flag is set get a request.
	 */
	private boolean needOrders;
	private boolean needSignHis;
	private boolean needSignTasks;
	private WfOrderAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mycheck, container, false);
		listView = (PullToRefreshListView) view.findViewById(R.id.listView);
		TextView emptyView = EmptyViewUtil.createEmptyView(getActivity(), "暂无记录");
		listView.setEmptyView(emptyView);
		listView.setOnRefreshListener(new SignCheckedRefreshListener(this));
		adapter = new WfOrderAdapter(getActivity(), shownOrders, "Y");
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SignCheckedItemClickListener(this));
		loadData();
		return view;
	}

	final void loadData() {
		// Page 1 asks all three sources again, so a source that ran out on an earlier pass is
		// tried again after a refresh.
		if (pageNo == 1) {
			needOrders = true;
			needSignHis = true;
			needSignTasks = true;
		}
		// The per-page lists are emptied before any request, so rows of the previous page are not
		// added a second time.
		wfOrders.clear();
		signHisRecords.clear();
		signTasks.clear();
		loadedCount = 0;
		// Example: with only the sign-history source left, requestCount is 1, so a single counted
		// reply matches it.
		requestCount = (needOrders ? 1 : 0) + (needSignHis ? 1 : 0) + (needSignTasks ? 1 : 0);
		// With every source exhausted no request is sent, so the refresh indicator has to be
		// stopped here or it would keep spinning.
		if (requestCount == 0) {
			listView.onRefreshComplete();
			return;
		}
		Activity context = getActivity();
		String token = AppHelper.getToken(context);
		if (needOrders) {
			new HttpJsonRequestBuilder(context).usePost().setUrl(Urls.queryOrderBySignedUser.getValue())
					.setToken(token).addParam("pageNum", pageNo).addParam("pageSize", pageSize)
					.addParam("application", "zzghome")
					.setCallback(new SignCheckedWfOrderCallback(this, new ArrayList())).execute();
		}
		if (needSignHis) {
			new HttpJsonRequestBuilder(context).usePost().setUrl(Urls.queryOverworkSignHisRecordListByEmpNo.getValue())
					.setToken(token).addParam("pageNum", pageNo).addParam("pageSize", pageSize)
					.setCallback(new OverworkSignHisCallback(this, new ArrayList())).execute();
		}
		if (needSignTasks) {
			new HttpJsonRequestBuilder(context).usePost().setUrl(Urls.queryHaveCheckedHrSignTaskByUserNo.getValue())
					.setToken(token).addParam("pageNum", pageNo).addParam("pageSize", pageSize)
					.setCallback(new SignTaskCallback(this, new ArrayList())).execute();
		}
	}

	final void onWfOrdersEmpty() {
		needOrders = false;
	}

	final void onSignHisEmpty() {
		needSignHis = false;
	}

	final void onSignTasksEmpty() {
		needSignTasks = false;
	}

	/** Appends this page's rows (page 1 replaces them), newest first, and keeps pulling up while a source has more. */
	final void refreshList() {
		List<WfOrder> page = new ArrayList<WfOrder>(wfOrders);
		for (OverworkSignHis item : signHisRecords) {
			WfOrder order = new WfOrder();
			order.setCreateDate(item.getApplyDate());
			order.setCreateTime(item.getApplyDate());
			order.setOrderNo(item.getOverTimeNo());
			// The row title gets the person count in brackets only when getSttNum is non-null.
			order.setCurrentTaskName("加班申請單" + (item.getSttNum() != null ? "[" + item.getSttNum() + "人]" : ""));
			order.setStatus(item.getSignResult());
			order.setSiteNo(item.getSiteNo());
			order.setSignStatusDesc(item.getSttnoDesc());
			// Sign type "2" marks rows built from overtime sign history; "3" marks the HR task
			// rows below.
			order.setSignType("2");
			page.add(order);
		}
		for (HrSignTask item : signTasks) {
			WfOrder order = new WfOrder();
			// A null task time becomes the current time, because SignOrderDateComparator
			// dereferences every create date and would throw on null.
			Date time = item.getTaskCreateTime() != null ? item.getTaskCreateTime() : new Date();
			order.setCreateDate(time);
			order.setCreateTime(time);
			order.setOrderNo(item.getFormNo());
			order.setFormName(item.getFormName());
			order.setCurrentTaskName(item.getFormName());
			order.setNeedEmpNo(item.getEmpNo());
			order.setStatus(item.getStateNo());
			order.setSignStatusDesc(item.getStateDesc());
			order.setFormType(item.getFormType());
			order.setSignType("3");
			page.add(order);
		}
		Collections.sort(page, new SignOrderDateComparator());
		// Only page 1 clears the list, so later pages are appended below. Each page is sorted on
		// its own, not merged into the whole list.
		if (pageNo == 1) {
			shownOrders.clear();
		}
		shownOrders.addAll(page);
		// Example: pageNo 2, pageSize 10 and totals 25, 8 and 0 give total 25. Since 20 < 25, mode
		// stays BOTH and pulling up can load page 3; totals up to 20 leave only pull-down.
		int total = Math.max(wfOrderTotal, Math.max(signHisTotal, signTaskTotal));
		listView.setMode(pageNo * pageSize < total ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 with RESULT_OK reloads from page 1; any other result leaves the list as
		// it is.
		if (resultCode == Activity.RESULT_OK && requestCode == 0) {
			pageNo = 1;
			loadData();
		}
	}
}
