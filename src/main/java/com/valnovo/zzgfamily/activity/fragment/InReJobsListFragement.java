/*
 * Shows one paged list of jobs, chosen by a job type string passed in through newInstance.
 * initData reads that type and creates the backing list, and initViews wires up the RecyclerView,
 * adapter, empty view and listeners. loadData, onRefresh and onLoadMoreRequested set page and call
 * requestList. requestList maps the type to a code and posts the paging parameters, and an
 * InReJobsListCallback receives the reply. onListLoaded fills the adapter, then closes load-more
 * with an end footer once loadedCount reaches totalCount. A RESULT_OK for one request code opens
 * InReMyRecommendActivity for the same type.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.valnovo.zzgfamily.activity.InReMyRecommendActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HrJobInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class InReJobsListFragement extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.injob_swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.injob_rec)
    RecyclerView mContriRec;
    HrJobInfoAdapter adapter;
    /**
     * Type text taken from the arguments; requestList turns it into a code.
     */
    private String jobType;

    private List<HrJobInfo> jobList;
    int page = 1;
    int pageSize = 20;
    /**
     * Compared with loadedCount to decide whether more pages remain.
     */
    int totalCount;
    /**
     * Set from the adapter's size only when page 1 arrives.
     */
    int loadedCount;
    List<HrJobInfo> jobs = null;

    View footerView;

    // 将加载到的一页数据显示到列表，并根据总数决定是否显示底部提示
    static void onListLoaded(InReJobsListFragement fragement, List list) {
        // Page 1 replaces the data; later pages are appended with load-more left open.
        if (fragement.page == 1) {
            fragement.adapter.setNewData(list);
            fragement.loadedCount = fragement.adapter.getData().size();
        } else {
            fragement.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // Removing all footers first keeps the end footer from stacking.
        fragement.adapter.removeAllFooterView();
        // Stops the refresh spinner started by a pull.
        fragement.mSwipeLayout.setRefreshing(false);
        fragement.adapter.openLoadMore(fragement.pageSize, true);
        // Example: totalCount 45 with loadedCount 20 schedules InReJobsCountRunnable after one
        // second; totalCount 20 closes load-more and shows the footer.
        if (fragement.loadedCount >= fragement.totalCount) {
            if (fragement.footerView == null) {
                // Inflated once on first need, then re-added on each later load.
                fragement.footerView = LayoutInflater.from(fragement.getActivity()).inflate(R.layout.load_more_end_footer, null);
            }
            fragement.adapter.notifyDataChangedAfterLoadMore(false);
            fragement.adapter.addFooterView(fragement.footerView);
        } else {
            new Handler().postDelayed(new InReJobsCountRunnable(fragement), 1000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }



    /**
     * The key must match the one initData reads.
     */
    public static InReJobsListFragement newInstance(String jobType) {
        InReJobsListFragement fragment = new InReJobsListFragement();
        Bundle args = new Bundle();
        args.putString("InReJobsListActivity.type", jobType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_injob_rec, container, false);
    }

    @Override
    protected final void initData() {
        jobList = new ArrayList<>();
        // The arguments must be set, so create the fragment through newInstance; a missing type
        // maps to code A.
        jobType = getArguments().getString("InReJobsListActivity.type");
    }

    @Override
    protected final void initViews() {
        ButterKnife.bind(this, getContentView());
        mContriRec.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fixed size lets the RecyclerView skip resizing itself when its items change.
        mContriRec.setHasFixedSize(true);
        // Wraps jobList from initData, so initData must run first.
        adapter = new HrJobInfoAdapter(jobList);
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);
        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // Requests the next page through onLoadMoreRequested once the user scrolls to the end.
        adapter.openLoadMore(pageSize, true);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(lp);
        emptyView.setTextColor(getResources().getColor(R.color.defaultText));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.no_data));
        emptyView.setBackgroundColor(getResources().getColor(R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(emptyView);

        adapter.setOnRecyclerViewItemClickListener(new InReJobsItemClickListener(this));

        mContriRec.setAdapter(adapter);
    }

    @Override
    protected final void loadData() {
        requestList();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request so requestList fetches the next page.
        page = page + 1;
        requestList();
    }

    private void requestList() {
        // Default code: "招募" sends B, while "推荐" and any other value send A.
        String jobTypeCode = "A";
        if ("招募".equals(jobType)) {
            jobTypeCode = "B";
        } else if ("推荐".equals(jobType)) {
            jobTypeCode = "A";
        }
        // Shows a loading mask and alerts on errors; pageSize is sent both as pageSize and as
        // limit, along with the user's token.
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryRecommendJobList.getValue()) //
                .enableErrorAlert() //
                .usePost().showMaskWithMessage("信息加载中") //
                .addParam("page", page) //
                .addParam("pageSize", pageSize) //
                .addParam("limit", pageSize) //
                .addParam("jobType", jobTypeCode)
                .setToken(AppHelper.getToken(getActivity())) //
                .setCallback(new InReJobsListCallback(this)) //
                .execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only a RESULT_OK with this request code opens the recommendation screen, passing
                // on the current jobType.
                case 2114: {
                    Intent intent = new Intent(getActivity(), InReMyRecommendActivity.class);
                    intent.putExtra("InReMyRecommendActivity.type", jobType);
                    startActivity(intent);
                    break;
                }
            }
        }
    }


}
