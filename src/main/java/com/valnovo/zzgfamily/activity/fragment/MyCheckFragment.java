/*
 * Shows a paged, pull-to-refresh list of sign items merged from three sources: workflow orders,
 * overtime sign records and HR sign tasks. onCreateView wires the list and calls reloadOrders,
 * which resets per-page buffers, counts the enabled sources and sends the paged GET whose callback
 * receives this fragment. showOrders turns the overtime and HR buffers into WfOrder rows, sorts
 * the page, appends it to allOrders (the adapter's list), then sets the pull mode, page label and
 * "all loaded" footer from the larger of the two counts. pageNum must be set before reloadOrders
 * runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyCheckFragment extends BaseFragment {
	PullToRefreshListView listView;
	/**
	 * Per-page buffer: cleared on every reload, filled and sorted in showOrders, then copied into
	 * allOrders.
	 */
	List<WfOrder> orders;
	private List<OverworkSignHis> overtimeSigns;
	private List<HrSignTask> signTasks;
	/**
	 * Backing list of the adapter. It is cleared only when pageNum is 1, so rows from later pages
	 * accumulate behind earlier ones.
	 */
	List<WfOrder> allOrders;
	int pageNum;
	private int pageSize;
	/**
	 * Both counts start at -1; showOrders uses the larger one as the total and treats a negative
	 * result as 0.
	 */
	int hrTaskCount;
	private int overtimeCount;
	private WfOrderAdapter orderAdapter;
	/**
	 * Static, so all instances share it. reloadOrders resets it and sourceIndex to 0 before each
	 * load.
	 */
	private static int enabledSourceCount;
	static int sourceIndex = 0;
	/**
	 * Per-source switches. All three are set on a page-1 reload; needOrders can later be turned
	 * off by notifyNoMoreOrders.
	 */
	boolean needOvertime;
	private boolean needHrTasks;
	private boolean needOrders;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageNum = 1;
		pageSize = 10;
		hrTaskCount = -1;
		overtimeCount = -1;
		orders = new ArrayList<WfOrder>();
		overtimeSigns = new ArrayList<OverworkSignHis>();
		signTasks = new ArrayList<HrSignTask>();
		allOrders = new ArrayList<WfOrder>();
		// The adapter holds allOrders itself, so rows added to that list appear after
		// notifyDataSetChanged.
		orderAdapter = new WfOrderAdapter(getActivity(), allOrders, "Y");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mycheck, container, false);
		listView = view.findViewById(R.id.listView);
		ListView actualListView = listView.getRefreshableView();
		Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.list_layout_controller);
		LayoutAnimationController lac = new LayoutAnimationController(animation);
		lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
		actualListView.setLayoutAnimation(lac);
		listView.setGifView(R.drawable.haoxinwange);
		ILoadingLayout startLabels = listView.getLoadingLayoutProxy();
		Drawable drawable = getResources().getDrawable(R.drawable.haoxinwange);
		startLabels.setLoadingDrawable(drawable);
		TextView emptyView = EmptyViewUtil.createEmptyView(getActivity(), "暂无记录");
		listView.setEmptyView(emptyView);
		listView.setOnRefreshListener(new MyCheckRefreshListener(this));
		listView.setAdapter(orderAdapter);
		listView.setOnItemClickListener(new MyCheckItemClickListener(this));
		reloadOrders();
		return view;
	}

	/**
	 * Page 1 discards accumulated rows and re-enables every source; later pages keep whatever
	 * sources are still switched on. The three page buffers are emptied on every call, so each
	 * response fills them from scratch.
	 */
	public final void reloadOrders() {
		if (pageNum == 1) {
			allOrders.clear();
			needOrders = true;
			needHrTasks = true;
			needOvertime = true;
		}
		orders.clear();
		overtimeSigns.clear();
		signTasks.clear();

		// Example: a page-1 load counts 3 sources; after notifyNoMoreOrders, a page-2 load counts
		// 2.
		sourceIndex = 0;
		enabledSourceCount = 0;
		// count the data sources queried for this page
		if (needOvertime)
			enabledSourceCount++;
		if (needHrTasks)
			enabledSourceCount++;
		if (needOrders)
			enabledSourceCount++;
		requestOrders();
	}

	/** The workflow orders ran out: later pages ask only the other sources. */
	static void notifyNoMoreOrders(MyCheckFragment fragment) {
		// The flag stays false until a page-1 reload sets it back to true.
		fragment.needOrders = false;
	}

	/**
	 * GET with pageNum, pageSize and an application value; the callback gets this fragment and a
	 * new, empty parameter list.
	 */
	private void requestOrders() {
		ArrayList params = new ArrayList<>();
		new HttpJsonRequestBuilder(getActivity()).useGet()
				.setUrl(Urls.queryOrderByRequireUser.getValue())
				.setToken(AppHelper.getToken((Context) getActivity()))
				.addParam("pageNum", pageNum)
				.addParam("pageSize", pageSize)
				.addParam("application","zzghome")
				.setCallback(new MyCheckDataCallback(this, params))
				.execute();
	}

	public final void showOrders() {
		// Each overtime sign record becomes a row with signType "2"; the head count is appended in
		// brackets only when it is present.
		for (OverworkSignHis item : overtimeSigns) {
			String sttNumDesc = "";
			if (item.getSttNum() != null) {
				sttNumDesc = "[" + item.getSttNum() + "人" + "]";
			}
			WfOrder wfOrder = new WfOrder();
			wfOrder.setCreateDate(item.getApplyDate());
			wfOrder.setCreateTime(item.getApplyDate());
			wfOrder.setOrderNo(item.getOverTimeNo());
			wfOrder.setCurrentTaskName("加班申請單" + sttNumDesc);
			wfOrder.setStatus(item.getSignResult());
			wfOrder.setSiteNo(item.getSiteNo());
			wfOrder.setSignStatusDesc(item.getSttnoDesc());
			wfOrder.setSignType("2");
			orders.add(wfOrder);
		}
		// Each HR task becomes a row with signType "3". A missing create time is replaced with the
		// current time, so the row always has a date to sort by.
		for (HrSignTask item : signTasks) {
			WfOrder wfOrder = new WfOrder();
			if (item.getTaskCreateTime() == null)
				item.setTaskCreateTime(new Date());
			wfOrder.setCreateDate(item.getTaskCreateTime());
			wfOrder.setCreateTime(item.getTaskCreateTime());
			wfOrder.setOrderNo(item.getFormNo());
			wfOrder.setFormName(item.getFormName());
			wfOrder.setNeedEmpNo(item.getEmpNo());
			wfOrder.setStatus(item.getStateNo());
			wfOrder.setSignStatusDesc(item.getStateDesc());
			wfOrder.setFormType(item.getFormType());
			wfOrder.setSignType("3");
			wfOrder.setPriority(null);
			orders.add(wfOrder);
		}
		// Only this page's buffer is sorted, so allOrders is ordered within each page but not
		// across pages.
		Collections.sort(orders, new WfOrderDateComparator());
		allOrders.addAll(orders);
		// Example: overtimeCount 25 and hrTaskCount 12 give totals 25; both at -1 give totals 0.
		int totals = overtimeCount >= hrTaskCount ? overtimeCount : hrTaskCount;
		totals = totals < 0 ? 0 : totals;
		// A tie picks the HR branch and counts orders.size(). With 25 vs 12, overtimeSigns.size()
		// is counted. With both at -1, totals is 0 and neither count matches, so signTasks.size()
		// is used.
		int showCount = totals == hrTaskCount ? orders.size()
				: totals == overtimeCount ? overtimeSigns.size()
						: totals == 0 ? signTasks.size() : 0;
		// Adds the rows of earlier pages, e.g. page 3 with 4 new rows gives 4 + 2 * 10 = 24.
		showCount += (pageNum - 1) * pageSize;
		// No rows turns pulling off. More rows left allows pulling both ways. Otherwise only
		// pull-down refresh stays.
		if (allOrders.isEmpty()) {
			listView.setMode(PullToRefreshBase.Mode.DISABLED);
		} else {
			if (showCount < totals)
				listView.setMode(PullToRefreshBase.Mode.BOTH);
			else
				listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}

		// The cast relies on the list wrapping its adapter in a HeaderViewListAdapter.
		HeaderViewListAdapter headerViewAdapter = (HeaderViewListAdapter) listView.getRefreshableView().getAdapter();
		int headerViewCount = listView.getRefreshableView().getHeaderViewsCount();
		int footerViewCount = listView.getRefreshableView().getFooterViewsCount();
		// Scans from one slot before the first footer through every footer and removes any old
		// "footernomoremsg" view, so at most one end marker remains. The data row in the first
		// slot fails the tag test.
		if (footerViewCount > 0) {
			for (int index = headerViewCount + showCount - 1; index < headerViewCount + showCount
					+ footerViewCount; index++) {
				View o = headerViewAdapter.getView(index, null, null);
				if ("footernomoremsg".equals(o.getTag())) {
					listView.getRefreshableView().removeFooterView(o);
				}
			}
		}

		// The page count rounds up: totals 25 with pageSize 10 gives (25 + 9) / 10 = 3, so page 2
		// reads "第2页/共3页".
		if (totals > showCount)
			listView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(
					new StringBuffer().append("第").append(pageNum).append("页/共")
							.append((totals + pageSize - 1) / pageSize).append("页").toString());
		else {
			// All rows are shown: pull-up is turned off and a non-selectable footer is added. Its
			// tag lets the next showOrders find and remove it.
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			LinearLayout nomoremsg = new LinearLayout(getContext());
			nomoremsg.setTag("footernomoremsg");
			nomoremsg.setBackgroundColor(Color.LTGRAY);
			nomoremsg.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			nomoremsg.setGravity(Gravity.CENTER);
			nomoremsg.setPadding(10, 10, 10, 10);
			TextView nomorep = new TextView(getContext());
			nomorep.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			nomorep.setTextSize(16);
			nomorep.setText("已加载全部数据");
			nomoremsg.addView(nomorep);
			listView.getRefreshableView().addFooterView(nomoremsg, null, false);
		}
		// Page 1 stamps the pull-down label with the current time; later pages scroll the list 20
		// pixels over 1500 ms.
		if (pageNum == 1) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
			listView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel("上次更新:" + df.format(new Date()));
		} else {
			listView.getRefreshableView().smoothScrollBy(20, 1500);
		}
		// Notifies the adapter inside the header/footer wrapper, which is the one set in
		// onCreateView.
		BaseAdapter wrappedAdapter = (BaseAdapter) ((HeaderViewListAdapter) listView.getRefreshableView().getAdapter())
				.getWrappedAdapter();
		wrappedAdapter.notifyDataSetChanged();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 with RESULT_OK reloads from the first page. reloadOrders empties the
		// buffers and the shown rows first.
		if (resultCode == Activity.RESULT_OK && requestCode == 0) {
			pageNum = 1;
			reloadOrders();
		}
	}

}
