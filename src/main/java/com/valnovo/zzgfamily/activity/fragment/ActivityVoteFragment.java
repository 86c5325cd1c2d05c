/*
 * Lists vote papers in a paged RecyclerView with pull-to-refresh and load-more. The first load
 * uses page 1, refresh and a successful 2012 result reset pageIndex to 1, and load-more increments
 * it. Each of these then calls loadPapers, which posts page and limit with the user token, and the
 * reply goes to PaperHeadCallback. showPapers replaces or appends rows depending on pageIndex,
 * then either shows an end footer or schedules a follow-up update.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ActivityVoteFragment  extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.contri_rec)
    RecyclerView mContriRec;
    @Bind(R.id.m_swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    private List<PaperHead> papers;

    VotePaperAdapter adapter;


    View footerView;

    /**
     * Page numbers start at 1, and showPapers treats page 1 as a fresh list.
     */
    int pageIndex = 1;
    /**
     * Used both as the request limit and as the adapter's load-more page size.
     */
    int pageSize = 20;
    /**
     * showPapers compares loadedCount against this value. With both still zero, the end footer is
     * shown.
     */
    int totalCount;
    int loadedCount;

    // 显示加载到的数据，全部加载完时显示底部视图
    static void showPapers(ActivityVoteFragment fragment, List<PaperHead> list) {
        // Page 1 replaces the rows, so a refresh drops whatever was loaded before; later pages
        // append.
        if (fragment.pageIndex == 1) {
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        fragment.adapter.removeAllFooterView();
        fragment.mSwipeLayout.setRefreshing(false);
        // Re-enabled after every page so that the next scroll can ask for more.
        fragment.adapter.openLoadMore(fragment.pageSize, true);
        // Example: with 45 in total and 40 loaded after two pages of 20, more remain, so the
        // updater is posted. Once 45 are loaded, the footer is shown and load-more is turned off.
        if (fragment.loadedCount >= fragment.totalCount) {
            if (fragment.footerView == null) {
                // Inflated once and reused across refreshes.
                fragment.footerView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_more_footer, null);
            }
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
            fragment.adapter.addFooterView(fragment.footerView);
        } else {
            // A new Handler posts to the current thread's looper, here after one second.
            new Handler().postDelayed(new ActivityVoteUpdater(fragment), 1000L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initData() {
        papers = new ArrayList<>();
        setHasOptionsMenu(true);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.contri_frame, container, false);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, getContentView());

        mContriRec.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray));
        mContriRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mContriRec.addItemDecoration(new DividerItemDecoration(getActivity(),1));
        adapter = new VotePaperAdapter(this,papers);
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);

        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(pageSize,true);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(params);
        emptyView.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_light));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.words_no_contrify));
        emptyView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        // The adapter shows this view when it has no rows.
        adapter.setEmptyView(emptyView);

        adapter.setOnRecyclerViewItemClickListener(new ActivityVoteItemClickListener(this));

        mContriRec.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        loadPapers();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                // A success for request 2012 reloads from page 1 so the list shows fresh data.
                case 2012:
                    pageIndex = 1;
                    loadPapers();
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPapers();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex advances before the request, for example from 2 to 3, so the request asks for
        // the next page.
        pageIndex++;
        loadPapers();
    }

    private void loadPapers(){
        // The request carries the current pageIndex and pageSize as page and limit, along with the
        // stored token, and error alerts are turned on.
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryPaperHeadByDeptNo.getValue())
                .enableErrorAlert()
                .usePost()
                .addParam("page", pageIndex)
                .addParam("limit", pageSize)
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new PaperHeadCallback(this))
                .execute();
    }

    public static void emptyAction(){}

}
