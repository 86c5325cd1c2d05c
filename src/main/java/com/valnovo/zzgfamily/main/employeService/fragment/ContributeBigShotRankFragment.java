/*
 * Shows a paged contribution ranking with pull-to-refresh and load-more, plus the current user's
 * own rank, count and portrait. onActivityCreated starts two requests: loadRanks for the current
 * page, and a request for the user's own rank. Refresh resets page to 1 and load-more advances it,
 * and both go through loadRanks, whose callback object receives this fragment. showRankList then
 * replaces or appends rows depending on page. It compares the loaded row count with totalCount to
 * decide whether to reopen load-more or show the end-of-list footer.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.main.employeService.contribute.ContributeListAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献榜排名
 */
public class ContributeBigShotRankFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rv_main)
    RecyclerView mRecyclerView;
    @Bind(R.id.sr_msg)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.sortCount)
    TextView mSortCount;
    @Bind(R.id.sortRank)
    TextView mSortRank;
    @Bind(R.id.imageView)
    ImageView mPortraitPath;
    /**
     * Row total that showRankList compares with the adapter's size to decide whether more pages
     * remain.
     */
    int totalCount;
    int loadedCount;
    /**
     * page is 1-based: page 1 replaces the list and higher pages are appended to it. pageSize is
     * both the request size and the threshold passed to openLoadMore.
     */
    int page = 1, pageSize = 20;

    /**
     * The footer is inflated on first need and then reused, so the same view is re-added after
     * removeAllFooterView.
     */
    View footerView;

    private List<ContributeUserInfo> users;
    ContributeListAdapter adapter;

    public static BaseToolbarFragment newInstance() {

        return new ContributeBigShotRankFragment();
    }

    /**
     * Applies one page of rows. Example with pageSize 20 and totalCount 45: page 1 replaces the
     * data with 20 rows and keeps load-more open. Page 2 appends up to 40 rows. Page 3 appends up
     * to 45, which closes load-more and adds the footer. The method returns early once the views
     * are unbound, so a late response touches no destroyed view.
     */
    void showRankList(List<ContributeUserInfo> list) {
        if (mSwipeLayout == null) return;
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // Load-more is reopened while rows remain to load, so the next scroll to the bottom asks
        // for the following page.
        adapter.openLoadMore(pageSize, adapter.getData().size() < totalCount);
        // Footers are cleared first, so repeated calls never stack a second footer.
        adapter.removeAllFooterView();
        // Stops the spinner after refresh and load-more results alike.
        mSwipeLayout.setRefreshing(false);
        loadedCount = adapter.getData().size();
        // everything is loaded: append the footer view
        if (loadedCount >= totalCount) {
            if (footerView == null) {
                footerView = LayoutInflater.from(getContext())
                        .inflate(R.layout.list_more_footer, (ViewGroup) mRecyclerView.getParent(), false);
            }
            adapter.addFooterView(footerView);
        }
    }

    /**
     * Fills the header with the user's own data, or shows a snackbar when info is null. The rank
     * text is set only for a positive rank, so a rank of 0 leaves the label unchanged. The
     * portrait is loaded from the base load URL followed by the relative path in info.
     */
    void showUserRank(ContributeUserInfo info) {
        if (mSortRank == null) return;
        if (info == null) {
            Snackbar.make(getView(), "\u4f60\u7684\u6392\u540d\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a", Snackbar.LENGTH_SHORT).show();
        } else {
            if (info.getRankNum() > 0) {
                mSortRank.setText("\u6211\u7684\u6392\u540d\uff1a" + info.getRankNum() + "\u540d");
            }
            mSortCount.setText("\u6211\u7684\u6295\u7a3f\u91cf\uff1a" + info.getUserConNum() + "\u7bc7");
            Glide.with(this).load(Uri.parse(Urls.baseLoad.getValue() + info.getPortraitPath()))
                    .into(mPortraitPath);
        }
    }

    @Override
    protected final void initData() {
        super.initData();
        // The list must exist before initViews, which hands it to the adapter as its initial data.
        users = new ArrayList<>();
    }

    @Override
    protected final void initViews() {
        super.initViews();
        ButterKnife.bind(this, getContentView());
        adapter = new ContributeListAdapter(users);
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);

        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // Load-more starts enabled; showRankList reopens or closes it after each page.
        adapter.openLoadMore(pageSize, true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(params);
        emptyView.setTextColor(getResources().getColor(R.color.black));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.emptyView));
        emptyView.setBackgroundColor(getResources().getColor(R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        // The centred empty view fills the list area while the adapter holds no rows.
        adapter.setEmptyView(emptyView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contribute_bigshot_rank, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadRanks();
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryUserContributeRank.getValue())
                .setToken(AppHelper.getToken((Context) getActivity()))
                .enableErrorAlert()
                .setCallback(new ContributeBigShotCallback(this))
                .execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and the null checks in showRankList and showUserRank
        // test for exactly that.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1, so showRankList replaces the data instead of appending
        // to it.
        page = 1;
        loadRanks();
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        loadRanks();
    }

    /**
     * Requests one page using the current page and pageSize. Errors raise an alert, and the
     * response goes to a callback holding this fragment.
     */
    private void loadRanks() {
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryEmpContributeNum.getValue())
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .enableErrorAlert()
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new ContributeBigShotRankCallback(this))
                .execute();
    }
}
