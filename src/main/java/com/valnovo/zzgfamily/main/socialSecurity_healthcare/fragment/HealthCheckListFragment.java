/*
 * Shows one year's health check results in a pull-to-refresh list. initViews binds the views and
 * wires a HealthCheckResultAdapter that starts with an empty list. loadData, a pull-down refresh
 * and a load-more request each call queryHealthChecks, which sends a GET with the year and token
 * to a callback holding this fragment. pageIndex is shared state: refresh resets it to 1,
 * load-more adds one, and only page 1 turns on the refresh spinner. uploadAutograph sends a
 * signature file for one row through MultiFileUploadTask.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.adapter.HealthCheckResultAdapter;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.HealthCheckResult;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.UploadRequest;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthCheckListFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set only by newInstance, and the Bundle attached there stays empty, so the year is held in
     * this field alone.
     */
    private Integer year;
    @Bind(R.id.transfer_refresh_layout)
    SwipeRefreshLayout mTransferRefreshLayout;
    @Bind(R.id.recylerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.no_data)
    TextView mEmptyText;
    List<HealthCheckResult> healthCheckResults;
    /**
     * Starts at 1 for the first page; queryHealthChecks reads it only to decide whether to show
     * the refresh spinner.
     */
    int pageIndex = 1;
    int pageSize = 10;
    int totalCount = 0;

    public HealthCheckListFragment() {
        // A Handler is created here but not kept
        new Handler();
    }

    public static BaseToolbarFragment newInstance(int year) {
        HealthCheckListFragment fragment = new HealthCheckListFragment();
        fragment.year = year;
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_health_check_list, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final void loadData() {
        queryHealthChecks(year);
    }

    @Override
    protected final void setupData() {
        setHasOptionsMenu(true);
    }

    @Override
    protected final void initViews() {
        // Must run before the steps below, which use the bound fields mRecyclerView and
        // mTransferRefreshLayout.
        ButterKnife.bind(this, getContentView());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter begins with an empty list and reports reaching the end of the list through
        // onLoadMoreRequested on this fragment.
        BaseQuickAdapter rvadapter = new HealthCheckResultAdapter(getActivity(), new ArrayList<>());
        rvadapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(rvadapter);
        mTransferRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call the bound view fields are null again, so later access to them needs a
        // fresh bind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void queryHealthChecks(Integer year) {
        // A load-more call, with pageIndex above 1, leaves the spinner as it is.
        if (pageIndex == 1) mTransferRefreshLayout.setRefreshing(true);
        new HttpJsonRequestBuilder(getActivity())
                .useGet()
                .setUrl(Urls.queryHealthCheckInfo.getValue())
                .addParam("year", year)
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new HealthListCallback(this))
                .execute();
    }

    /**
     * Posts file as the "fileInfo" part with dataId under the key "dateId" plus verNo; the
     * callback is built with position as well as this fragment.
     */
    public final void uploadAutograph(File file, int position, String dataId, String verNo) {
        String url = Urls.signAutographHealth.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("dateId", dataId);
        params.put("verNo", verNo);
        UploadRequest uploadRequest = new UploadRequest(url, file,params, "fileInfo", token, new HealthCheckListCallback(this, position));
        MultiFileUploadTask.start(getActivity(), uploadRequest);
    }

    @Override
    public void onRefresh() {
        // Going back to 1 makes the next query show the spinner again; after a refresh followed by
        // one load-more, pageIndex is 2.
        pageIndex = 1;
        queryHealthChecks(year);
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex +=1;
        queryHealthChecks(year);
    }

}
