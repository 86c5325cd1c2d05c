/*
 * Fetches the pending items with three unpaged POST requests, each with its own callback, and
 * merges them into one list. refreshList wraps overtime orders and HR tasks as WfOrder rows and
 * adds them to wfOrders. It then sorts that list and copies the result into shownOrders, the list
 * the adapter reads. loadedCount is reset before each load and counted by the replies. A RESULT_OK
 * return calls loadData again.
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
import com.valnovo.zzgfamily.bean.OverWorkOrder;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfOrder;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.EmptyViewUtil;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The signer's pending tab: workflow orders, overtime forms and HR sign tasks waiting for the user,
 * asked for together and shown as one date-sorted list once all three have answered.
 */
public class SignCheckingFragment extends BaseFragment {
	/** Replies counted against the three requests of one load. */
	static int loadedCount;
	PullToRefreshListView listView;
	List<WfOrder> wfOrders = new ArrayList<WfOrder>();
	List<OverWorkOrder> overWorkOrders = new ArrayList<OverWorkOrder>();
	List<HrSignTask> signTasks = new ArrayList<HrSignTask>();
	/** The rows shown: the orders as the last complete load left them (the replies fill wfOrders meanwhile). */
	private final List<WfOrder> shownOrders = new ArrayList<WfOrder>();
	private WfOrderAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mycheck, container, false);
		listView = (PullToRefreshListView) view.findViewById(R.id.listView);
		TextView emptyView = EmptyViewUtil.createEmptyView(getActivity(), "暂无待签核单据");
		listView.setEmptyView(emptyView);
		// Pull-down only: the three requests carry no page number, so there is nothing to load by
		// pulling up.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView.setOnRefreshListener(new SignCheckingRefreshListener(this));
		adapter = new WfOrderAdapter(getActivity(), shownOrders, "N");
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SignCheckingItemClickListener(this));
		// onCreateView itself never calls loadData; it passes a SignCheckingTabSelectListener to
		// AppHelper.checkLogin instead.
		AppHelper.checkLogin(getActivity(), new SignCheckingTabSelectListener(this));
		return view;
	}

	final void loadData() {
		// The counter is static and reset here, so a load started by any instance of this fragment
		// restarts the shared count.
		loadedCount = 0;
		Activity context = getActivity();
		String token = AppHelper.getToken(context);
		new HttpJsonRequestBuilder(context).usePost().setUrl(Urls.queryActiveOrderBySignUser.getValue())
				.setToken(token).addParam("application", "zzghome")
				.setCallback(new SignCheckingWfOrderCallback(this)).execute();
		new HttpJsonRequestBuilder(context).usePost().setUrl(Urls.queryOverWorkOrderListByUserNo.getValue())
				.setToken(token).setCallback(new SignCheckingOverWorkOrderCallback(this)).execute();
		new HttpJsonRequestBuilder(context).usePost().setUrl(Urls.queryWatingHrSignTaskByUserNo.getValue())
				.setToken(token).setCallback(new SignCheckingSignTaskCallback(this)).execute();
	}

	/** Adds the overtime forms (sign type "2") and HR tasks ("3") to the orders and shows them newest first. */
	final void refreshList() {
		// Rows are added into wfOrders itself rather than a new list, so after this loop and the
		// next it holds the workflow orders plus every converted row.
		for (OverWorkOrder item : overWorkOrders) {
			WfOrder order = new WfOrder();
			order.setCreateDate(item.getCreateDate());
			order.setCreateTime(item.getCreateDate());
			order.setOrderNo(item.getOverTimeNo());
			order.setSiteNo(item.getSiteNo());
			order.setCurrentTaskName("加班申請單" + (item.getSttNum() != null ? "[" + item.getSttNum() + "人]" : ""));
			order.setSignStatusDesc(item.getSttNoDesc());
			order.setSignType("2");
			wfOrders.add(order);
		}
		for (HrSignTask item : signTasks) {
			WfOrder order = new WfOrder();
			// The task's create time serves both as the date the sort uses and as the time shown.
			order.setCreateDate(item.getTaskCreateTime());
			order.setCreateTime(item.getTaskCreateTime());
			order.setOrderNo(item.getFormNo());
			order.setFormName(item.getFormName());
			order.setCurrentTaskName(item.getFormName());
			order.setNeedEmpNo(item.getEmpNo());
			order.setStatus(item.getStateNo());
			order.setSignStatusDesc(item.getStateDesc());
			order.setFormType(item.getFormType());
			order.setSignType("3");
			wfOrders.add(order);
		}
		// Newest first, per SignOrderDateComparator; the sort runs over all three kinds together.
		Collections.sort(wfOrders, new SignOrderDateComparator());
		// The same list is cleared and refilled rather than replaced, which keeps the adapter
		// pointing at the rows shown.
		shownOrders.clear();
		shownOrders.addAll(wfOrders);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 with RESULT_OK triggers a fresh load; any other result changes nothing.
		if (resultCode == Activity.RESULT_OK && requestCode == 0) {
			loadData();
		}
	}
}
