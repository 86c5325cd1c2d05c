/*
 * Shows contribution records from queryContributeRecordByEmpNo in a paged RecyclerView with
 * pull-to-refresh and load-more. initViews builds the adapter, the empty view and the listeners.
 * loadData, onRefresh, onLoadMoreRequested and a RESULT_OK for request code 0 all go through
 * requestRecords, which posts the page and pageSize fields with the token. The page field is
 * shared state: refresh and the activity result reset it to 1, and load-more increments it before
 * requesting. showRecords reads page to decide whether to replace or append rows and whether the
 * end has been reached.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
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
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.main.employeService.contribute.UserContributeAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class ContributeRecordFragment extends BaseToolbarFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.contri_rec)
    RecyclerView mContriRec;
    @Bind(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * The page being requested or last requested. It starts at 1, and showRecords replaces the
     * whole list only when it is 1.
     */
    int page = 1;
    /**
     * Rows per request. It is also the page size given to openLoadMore and a factor in the
     * end-of-list check in showRecords.
     */
    int pageSize = 20;
    /**
     * The total row count last reported by the server. It stays 0 until a non-empty page arrives.
     */
    int totalCount;
    /**
     * Created in initData and handed to the adapter in initViews as its backing list.
     */
    private List<ContributeUserInfo> contributeUsers;
    UserContributeAdapter adapter;
    View footerView;

    // Puts a loaded page into the adapter and updates the load-more footer
    static void showRecords(ContributeRecordFragment fragment, List list) {
        // Page 1 means a first load or a refresh, so the rows are replaced. Later pages are
        // appended with load-more still marked as available.
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // Any earlier end footer is removed first so it can't be shown twice. Load-more is then
        // reopened because an earlier end may have closed it.
        fragment.adapter.removeAllFooterView();
        fragment.mSwipeLayout.setRefreshing(false);
        fragment.adapter.openLoadMore(fragment.pageSize, true);
        // Every row carries the server's total, as ContributeMineFragment reads it for the same
        // query; an empty page keeps the last value.
        if (!list.isEmpty()) {
            fragment.totalCount = ((ContributeUserInfo) list.get(0)).getTotalCount();
        }
        // When the pages requested so far cover totalCount, load-more is switched off and the end
        // footer is shown. The footer is inflated once and reused after that.
        if (fragment.page * fragment.pageSize >= fragment.totalCount) {
            if (fragment.footerView == null) {
                fragment.footerView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_more_footer, null);
            }
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
            fragment.adapter.addFooterView(fragment.footerView);
        } else {
            // new Handler() binds to the calling thread's looper, so this path needs a thread that
            // has one. The runnable receives this fragment and runs one second later.
            new Handler().postDelayed(new RecordCountRunnable(fragment), 1000L);
        }
    }

    /**
     * Returns 0, the request code that onActivityResult reloads on.
     */
    static int getRequestCode() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binder's unbind nulls mContriRec and mSwipeLayout, so nothing may touch them after
        // this.
        ButterKnife.unbind(this);
    }

    @Override
    protected final void initData() {
        contributeUsers = new ArrayList<>();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contribute_record_list, container, false);
    }

    @Override
    protected final void initViews() {
        // Binding must come before any use of mContriRec and mSwipeLayout below.
        ButterKnife.bind(this, getContentView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mContriRec.setLayoutManager(layoutManager);
        mContriRec.setHasFixedSize(true);
        adapter = new UserContributeAdapter(contributeUsers);
        // With isFirstOnly(true), the load animation plays only the first time an item appears.
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);
        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(pageSize, true);
        // A full-size, centered gray TextView holding contri_empty_txt is given to the adapter to
        // show when it has no rows.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv = new TextView(getActivity());
        tv.setLayoutParams(lp);
        tv.setTextColor(getResources().getColor(R.color.text_gray));
        tv.setTextSize(16);
        tv.setText(getString(R.string.contri_empty_txt));
        tv.setBackgroundColor(getResources().getColor(R.color.light_gray));
        tv.setGravity(Gravity.CENTER);
        adapter.setEmptyView(tv);
        adapter.setOnRecyclerViewItemClickListener(new ContributeRecordItemClickListener(this));
        adapter.setOnRecyclerViewItemLongClickListener(new ContributeRecordItemLongClickListener(this));
        mContriRec.setAdapter(adapter);
    }

    @Override
    protected final void loadData() {
        requestRecords();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestRecords();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        requestRecords();
    }

    /**
     * Every load path ends here. The request carries whatever page currently holds, and the
     * callback receives this fragment.
     */
    private void requestRecords() {
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryContributeRecordByEmpNo.getValue())
                .enableErrorAlert()
                .usePost()
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new ContributeRecordListCallback(this))
                .execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled, and only a RESULT_OK result reloads from page 1. Other
        // codes and results are ignored.
        switch (requestCode) {
            case 0:
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    page = 1;
                    requestRecords();
                }
                break;

        }
    }
}
