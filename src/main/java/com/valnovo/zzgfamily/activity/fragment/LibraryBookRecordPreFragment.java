/*
 * Shows the user's book-loan history in a RecyclerView with swipe-to-refresh and load-more paging.
 * Both gestures set pageNo and call loadRecords, which posts the page and limit to the loan-record
 * endpoint with LoanRecordCallback. onRecordsLoaded merges a returned page into the adapter,
 * reopens load-more, and closes it with a "no more" footer once loadedCount reaches totalCount.
 * records is created in initTitle and handed to the adapter in initViews, so it has to exist
 * first.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 图书借阅历史记录处理
 *
 */
public class LibraryBookRecordPreFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

	@Bind(R.id.member_contribute_rv)
	RecyclerView mContriRec;

	@Bind(R.id.swipe_container)
	SwipeRefreshLayout mSwipeLayout;

	private List<BkLoanrecord> records;

	LoanRecordAdapter adapter;

	/**
	 * The one-based page sent by the next request; reset to 1 by onRefresh.
	 */
	int pageNo = 1;

	int pageSize = 10;

	/**
	 * Compared with totalCount in onRecordsLoaded, where it is updated only when page 1 loads.
	 */
	int loadedCount;

	int totalCount;

	/**
	 * Inflated once on first need and reused as the "no more" footer.
	 */
	View footerView;

	/**
	 * 刷新借阅记录列表，并根据已加载数量与总数决定是否显示无更多数据的底部视图
	 */
	static void onRecordsLoaded(LibraryBookRecordPreFragment fragment, List list) {
		// Page 1 replaces the adapter data; later pages are appended.
		if (fragment.pageNo == 1) {
			fragment.adapter.setNewData(list);
			fragment.loadedCount = fragment.adapter.getData().size();
		} else {
			fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
		}
		// Footers are cleared and load-more reopened each time, so only the check below decides
		// whether the footer comes back.
		fragment.adapter.removeAllFooterView();
		fragment.mSwipeLayout.setRefreshing(false);
		fragment.adapter.openLoadMore(fragment.pageSize, true);
		// When everything is loaded, load-more closes and the footer shows; with 0 loaded and a
		// total of 0, the footer appears at once.
		if (fragment.loadedCount >= fragment.totalCount) {
			if (fragment.footerView == null) {
				fragment.footerView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_more_footer, null);
			}
			fragment.adapter.notifyDataChangedAfterLoadMore(false);
			fragment.adapter.addFooterView(fragment.footerView);
		} else {
			// Otherwise LoanCountUpdater runs one second later on the calling thread's Handler.
			new Handler().postDelayed(new LoanCountUpdater(fragment), 1000L);
		}
	}

	@Override
	protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.library_book_borrow_history_fragment, container, false);
	}

	@Override
	protected final void initTitle() {
		records = new ArrayList<>();
		getActivity().setTitle("图书借阅历史记录");
	}

	@Override
	protected final void initData() {
		loadRecords();
	}

	@Override
	protected final void initViews() {
		ButterKnife.bind(this, getContentView());
		mContriRec.setLayoutManager(new LinearLayoutManager(getContext()));
		mContriRec.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
		adapter = new LoanRecordAdapter(records);
		adapter.openLoadAnimation(2);
		adapter.isFirstOnly(true);
		adapter.setOnLoadMoreListener(this);
		adapter.openLoadMore(pageSize, true);
		mSwipeLayout.setOnRefreshListener(this);
		//设置空视图
		ViewGroup.LayoutParams layParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		final TextView emptyView = new TextView(getActivity());
		emptyView.setLayoutParams(layParam);
		emptyView.setTextColor(getResources().getColor(R.color.textColorSecond));
		emptyView.setTextSize(16);
		emptyView.setText(getString(R.string.list_data_empty_msg));
		emptyView.setBackgroundColor(getResources().getColor(R.color.listview_back));
		emptyView.setGravity(Gravity.CENTER);
		adapter.setEmptyView(emptyView);
		mContriRec.setAdapter(adapter);
	}

	@Override
	public void onRefresh() {
		pageNo = 1;
		loadRecords();
	}

	@Override
	public void onLoadMoreRequested() {
		// Derived from the rows already shown, so a failed request asks for the same page again.
		pageNo = adapter.getData().size() / pageSize + 1;
		// With 20 rows and pageSize 10 this asks for page 3; 25 rows also give 25 / 10 + 1 = 3, so
		// a partly filled last page is requested again.
		loadRecords();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound views when the fragment is destroyed.
        ButterKnife.unbind(this);
    }

    private void loadRecords() {
		// Posts page, limit and token with error alerts on; the reply goes to LoanRecordCallback.
		new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryLoanRecs.getValue())
				.enableErrorAlert()
				.usePost()
				.addParam("page", Integer.valueOf(pageNo))
				.addParam("limit", Integer.valueOf(pageSize))
				.setToken(AppHelper.getToken(getContext()))
				.setCallback(new LoanRecordCallback(this))
				.execute();
	}

}
