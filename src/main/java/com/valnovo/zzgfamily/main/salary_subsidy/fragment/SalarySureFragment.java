/*
 * Shows a paged, pull-to-refresh list of salary slip receipt confirmations. loadData starts the
 * first request, swipe refresh resets pageIndex to 1, and load-more increments it; each path then
 * calls requestSureList. requestSureList posts to the queryGetinSignRec URL with the user token
 * and hands the reply to SureListCallback, which holds this fragment. updateSureList, given this
 * fragment, uses pageIndex to replace or append adapter data and uses dataCount to decide on the
 * footer. The fields pageIndex, pageSize, adapter, footerView and dataCount are package-visible so
 * these helper classes can share that state.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.os.Bundle;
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
import com.valnovo.zzgfamily.bean.Salary;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪资单确认列表fragment
 */

public class SalarySureFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.recyclerView)
    RecyclerView mContriRec;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private List<Salary> salaryList;

    /**
     * Page number, counting from 1. It is set before each request because updateSureList reads it
     * to choose between replacing and appending.
     */
    int pageIndex = 1;
    /**
     * Passed to openLoadMore each time load-more is switched on.
     */
    int pageSize = 50;
    SalaryAdapter adapter;
    View footerView;
    /**
     * Read by updateSureList: zero or more shows the end-of-list footer, while a negative value
     * schedules SureListDelayedTask after one second.
     */
    int dataCount;

    /**
     * 第一页替换数据，其余页追加数据，并处理底部视图
     */
    static void updateSureList(SalarySureFragment fragment, List list) {
        // Page 1 (the first load or a refresh) replaces the whole list. Later pages are appended,
        // with true telling the adapter that more may follow.
        if (fragment.pageIndex == 1) {
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // Old footers are cleared and the refresh spinner is stopped before load-more is switched
        // on again, so footers do not pile up across pages.
        fragment.adapter.removeAllFooterView();
        fragment.mSwipeLayout.setRefreshing(false);
        fragment.adapter.openLoadMore(fragment.pageSize, true);
        if (fragment.dataCount >= 0) {
            // The footer view is inflated once and reused on later calls.
            if (fragment.footerView == null) {
                fragment.footerView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_more_footer, null);
            }
            // Switching load-more off here stops further page requests once the end footer is
            // shown.
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
            fragment.adapter.addFooterView(fragment.footerView);
        } else {
            // new Handler() binds to the calling thread's looper, so this method must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new SureListDelayedTask(fragment), 1000L);
        }
    }

    public static SalarySureFragment newInstance(String complain_type) {
        SalarySureFragment fragment = new SalarySureFragment();
        Bundle arguments = new Bundle();
        arguments.putString("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", complain_type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("薪资单领取确认单");
        // The list is created here because initViews passes it to SalaryAdapter, so initData has
        // to run before initViews.
        salaryList = new ArrayList<>();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_salary_sure_list, viewGroup,false);
    }

    @Override
    protected final void initViews() {
        // Binding fills mContriRec and mSwipeLayout from the content view, and must come before
        // either field is used below.
        ButterKnife.bind(this,getContentView());
        mContriRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mContriRec.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        adapter = new SalaryAdapter(salaryList);
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);

        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // Load-more is switched on from the start, so scrolling to the end calls
        // onLoadMoreRequested.
        adapter.openLoadMore(pageSize, true);
        // A full-size, centred text view becomes the adapter's empty view, shown when the list has
        // no items.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(params);
        textView.setTextColor(getResources().getColor(R.color.abc_tint_spinner));
        textView.setTextSize(16);
        textView.setText(getString(R.string.no_item));
        textView.setBackgroundColor(getResources().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(textView);
        mContriRec.setAdapter(adapter);
    }

    @Override
    protected final void loadData() {
        //请求薪资单确认列表
        requestSureList();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes updateSureList replace the list rather than append to it.
        pageIndex = 1;
        requestSureList();
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so anything that reads pageIndex after the
        // reply sees the new page number.
        pageIndex++;
        requestSureList();
    }

    //请求薪资单确认列表
    private void requestSureList() {
        // The request is sent as a POST with the token from AppHelper and error alerts turned on;
        // the reply goes to SureListCallback, which is built with this fragment.
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryGetinSignRec.getValue())
                .enableErrorAlert()
                .usePost()
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new SureListCallback(this))
                .execute();
    }
}
