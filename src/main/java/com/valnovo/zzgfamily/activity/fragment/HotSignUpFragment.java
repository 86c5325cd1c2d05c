/*
 * Shows a paged list of activities that the user can pull to refresh and scroll to load more.
 * initViews wires up the RecyclerView, adapter, empty view and listeners. loadData, onRefresh,
 * onLoadMoreRequested and one activity result each set page and call requestList, which posts page
 * and limit with the user's token. Replies are handed to an ActivityListLoadCallback. onListLoaded
 * puts a loaded page into the adapter, then either closes load-more with an end footer or
 * schedules an ActivityCountUpdater. page, pageSize, totalCount, loadedCount and footerView are
 * the state these steps share.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.ActivityInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotSignUpFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.contri_rec)
    RecyclerView mContriRec;
    ActivityListAdapter adapter;

    private List<ActivityInfo> activityList;
    /**
     * 1-based page number sent with each request; page 1 means the list is replaced rather than
     * appended.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Compared against loadedCount to decide whether more pages remain.
     */
    int totalCount;
    /**
     * Set from the adapter's size only when page 1 arrives.
     */
    int loadedCount;
    Handler handler = new Handler();

    /**
     * End-of-list footer, inflated once on first need and re-added after later loads.
     */
    View footerView;

    // 将加载到的一页数据显示到列表，并根据总数决定是否显示底部提示
    static void onListLoaded(HotSignUpFragment fragment, List list) {
        // Page 1, as after a refresh, replaces the data; later pages are appended while load-more
        // stays open.
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
            fragment.loadedCount = fragment.adapter.getData().size();
        } else {
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // Footers are cleared first so the end footer is never added twice.
        fragment.adapter.removeAllFooterView();
        // The field is null once ButterKnife.unbind has run in onDestroy, so a reply arriving
        // after that shows a toast instead of stopping the refresh spinner.
        if (fragment.mSwipeLayout != null) {
            fragment.mSwipeLayout.setRefreshing(false);
        } else {
            Toast.makeText(MainActivity.getAppContext(), "页面数据异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
        }
        fragment.adapter.openLoadMore(fragment.pageSize, true);
        // Example: with totalCount 35 and loadedCount 20 the else branch runs; with totalCount 20
        // or less, load-more is closed and the end footer is shown.
        if (fragment.loadedCount >= fragment.totalCount) {
            if (fragment.footerView == null) {
                fragment.footerView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.load_more_end_footer, null);
            }
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
            fragment.adapter.addFooterView(fragment.footerView);
        } else {
            // The updater runs after one second on a Handler tied to the current thread's looper.
            new Handler().postDelayed(new ActivityCountUpdater(fragment), 1000L);
        }
    }

    public static void placeholder() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound views through the ViewBinder, which nulls mContriRec and
        // mSwipeLayout.
        ButterKnife.unbind(this);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contributi_news, container, false);
    }

    @Override
    protected final void initData() {
        activityList = new ArrayList<>();
        setHasOptionsMenu(true);
    }

    @Override
    protected final void initViews() {
        // Binding must come before any use of mContriRec or mSwipeLayout below.
        ButterKnife.bind(this, getContentView());
        mContriRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mContriRec.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        // The adapter wraps activityList, which initData creates, so initData must run before
        // this.
        adapter = new ActivityListAdapter(this, activityList);
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);
        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // With load-more open at pageSize, the adapter asks for further pages through
        // onLoadMoreRequested.
        adapter.openLoadMore(pageSize, true);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(lp);
        emptyView.setTextColor(getResources().getColor(R.color.defaultText));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.no_data));
        emptyView.setBackgroundColor(getResources().getColor(R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        // Shown by the adapter while it holds no items.
        adapter.setEmptyView(emptyView);

        adapter.setOnRecyclerViewItemClickListener(new ActivityItemClickListener(this));
        mContriRec.setAdapter(adapter);
    }

    @Override
    protected final void loadData() {
        requestList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only a RESULT_OK with this request code reloads from page 1.
                case 216:{
                    page = 1;
                    requestList();
                    break;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request, so requestList sends the next page.
        page = page + 1;
        requestList();
    }

    private void requestList() {
        // Posts page and limit (pageSize) with the user's token; errors are shown as alerts and
        // the reply goes to ActivityListLoadCallback.
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryActivityList.getValue()) //
                .enableErrorAlert().usePost().addParam("page", page) //
                .addParam("limit", pageSize) //
                .setToken(AppHelper.getToken(getContext())) //
                .setCallback(new ActivityListLoadCallback(this)) //
                .execute();
    }

}
