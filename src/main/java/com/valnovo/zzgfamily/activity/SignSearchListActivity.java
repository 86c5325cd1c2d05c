/*
 * Searchable, paged order list. onCreate sets up the list, reads the keyword extra and calls
 * loadOrders, which posts page, size and keyword to an endpoint chosen by signedFlag, with
 * SignSearchListCallback receiving the response. showOrders takes a page for the activity,
 * replaces or appends rows by pageNum and, comparing loadedCount with totalCount, shows the end
 * footer or schedules another load. Load-more derives pageNum from loadedCount; refresh and an OK
 * result for request 1277 reset it to 1.
 */
package com.valnovo.zzgfamily.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.RecycleBaseToolbarActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfOrder;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SignSearchListActivity extends RecycleBaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{

    @Bind(R.id.contribute_rec)
    RecyclerView mContriRec;
    @Bind(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    WfOrderAdapter adapter;
    List<WfOrder> orders;


    /**
     * End-of-list footer, inflated on first need in showOrders and reused for later pages.
     */
    View footerView;

    /**
     * 1-based page sent to the server; 1 also tells showOrders to replace rows instead of
     * appending.
     */
    int pageNum = 1;
    /**
     * Rows per page: sent with each request, passed to openLoadMore, and the divisor that turns
     * loadedCount into the next page.
     */
    int pageSize = 15;

    private String keyword;

    /**
     * Number of matching orders that showOrders compares loadedCount against to decide whether the
     * list is complete.
     */
    int totalCount;
    int loadedCount;

    String signedFlag = "Y";

    @Override
    protected final void initData() {
        orders = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected final void initViews() {
        // Binds with the swipe layout as root; findViewById also matches the root itself, so
        // mSwipeLayout is that view and mContriRec must lie inside it.
        ButterKnife.bind(this, findViewById(R.id.swipe_layout));
        mContriRec.setLayoutManager(new LinearLayoutManager(this));
        mContriRec.addItemDecoration(new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL));
        adapter = new WfOrderAdapter(SignSearchListActivity.this, orders);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.isFirstOnly(true);
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);
        mSwipeLayout.setOnRefreshListener(this);

        adapter.setOnLoadMoreListener(this);
        // Armed here and re-armed by showOrders after each page, because showOrders may turn it
        // off at the end of the list.
        adapter.openLoadMore(pageSize, true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv = new TextView(this);
        tv.setLayoutParams(params);
        tv.setTextColor(getResources().getColor(R.color.font_black));
        tv.setTextSize(16);
        tv.setText(getString(R.string.str_empty_list));
        tv.setBackgroundColor(getResources().getColor(R.color.gray_weak));
        tv.setGravity(Gravity.CENTER);
        adapter.setEmptyView(tv);
        adapter.setOnRecyclerViewItemClickListener(new SearchResultClickListener(this));
        mContriRec.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadOrders();
    }

    /**
     * Example with pageSize 15: after 30 rows pageNum becomes 30 / 15 + 1 = 3; after a short page
     * leaving 20 rows it becomes 20 / 15 + 1 = 2, asking for that page again.
     */
    @Override
    public void onLoadMoreRequested() {
        // Derived from the rows already shown, so a failed request asks for the same page again
        // and the next response is treated as an append.
        pageNum = loadedCount / pageSize + 1;
        loadOrders();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        initViews();
        keyword = getIntent().getStringExtra("keyword");

        ImageView searchBackImg = (ImageView) findViewById(R.id.search_back_img);
        EditText keywordText = (EditText) findViewById(R.id.search_text);
        if (keyword != null) {
            keywordText.setText(keyword);
        }

        searchBackImg.setOnClickListener(new BackClickListener(this));
        keywordText.setOnClickListener(new CloseClickListener(this));

        loadOrders();
    }

    // Shows a loaded page; once all orders are loaded, the end footer replaces load-more
    static void showOrders(SignSearchListActivity activity, List<WfOrder> list) {
        // A refresh or first load replaces all rows, dropping stale ones; any later page is
        // appended.
        if (activity.pageNum == 1) {
            activity.adapter.setNewData(list);
        } else {
            activity.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // Counted from the adapter, so it spans every page loaded so far and feeds the next
        // pageNum.
        activity.loadedCount = activity.adapter.getData().size();
        activity.adapter.removeAllFooterView();
        activity.mSwipeLayout.setRefreshing(false);
        activity.adapter.openLoadMore(activity.pageSize, true);
        // Example: totalCount 40 with pageSize 15 gives pages of 15, 15 and 10; after the third,
        // loadedCount is 40 and the footer appears instead of another scheduled load.
        if (activity.loadedCount >= activity.totalCount) {
            if (activity.footerView == null) {
                activity.footerView = LayoutInflater.from(activity).inflate(R.layout.list_more_footer, null);
            }
            activity.adapter.notifyDataChangedAfterLoadMore(false);
            activity.adapter.addFooterView(activity.footerView);
        } else {
            new Handler().postDelayed(new LoadMoreRunnable(activity), 1000L);
        }
    }

    /**
     * Sends a POST carrying page, size, keyword, a fixed application name, the user's token and a
     * dsName header; SignSearchListCallback gets the response together with this activity.
     */
    private void loadOrders() {

        String url = "Y".equals(signedFlag) ? Urls.queryOrderBySignedUser.getValue() : Urls.queryActiveOrderBySignUser.getValue();

        new HttpJsonRequestBuilder(SignSearchListActivity.this)
                .usePost()
                .setUrl(url)
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .addParam("keyword", this.keyword)
                .addParam("application", "zzghome")
                .setToken(AppHelper.getToken(SignSearchListActivity.this))
                .addHeader("dsName", "zzghome")
                .setCallback(new SignSearchListCallback(SignSearchListActivity.this))
                .execute();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request 1277 with RESULT_OK reloads from page one; other codes or cancelled
            // results leave the list as is.
            case 1277:
                if (resultCode == Activity.RESULT_OK) {
                    pageNum = 1;
                    loadOrders();
                }
                break;
        }

    }

}
