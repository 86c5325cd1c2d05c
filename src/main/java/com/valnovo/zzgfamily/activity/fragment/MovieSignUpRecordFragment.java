/*
 * Shares the list setup of the film page but stops against a server total instead of a short page.
 * loadData asks for the current page, which onRefresh resets to 1 and load more recomputes, and
 * MovieSignUpRecordCallback receives the response. updateRecords replaces the list on page 1,
 * appends otherwise, and ends load more once the shown rows reach totalCount.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.adapter.UserMovieAdapter;
import com.valnovo.zzgfamily.bean.UserMovies;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's film sign-ups, a page at a time, until "total" rows have loaded.
 */
public class MovieSignUpRecordFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    SwipeRefreshLayout mSwipeLayout;
    RecyclerView mRecyclerView;
    UserMovieAdapter adapter;
    int page = 1;
    int pageSize = 20;
    int recordCount;
    /**
     * The row count updateRecords compares against. While it is 0, any page, even an empty one,
     * ends loading more.
     */
    int totalCount;

    /** Page 1 replaces the list, later pages append; loading more ends at the total. */
    static void updateRecords(MovieSignUpRecordFragment fragment, List<UserMovies> list) {
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        if (fragment.mSwipeLayout != null) {
            fragment.mSwipeLayout.setRefreshing(false);
        }
        // With totalCount 45 and pageSize 20, pages of 20, 20 and 5 rows give 20, 40 and 45 shown,
        // and load more stops after the third.
        if (fragment.adapter.getData().size() >= fragment.totalCount) {
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
        }
        // Posted to the calling thread's looper, so MovieSignUpRecordCountUpdater runs after this
        // update completes.
        new Handler().post(new MovieSignUpRecordCountUpdater(fragment));
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("报名记录");
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contributi_news, container, false);
    }

    @Override
    protected final void initViews() {
        mSwipeLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swipe_layout);
        mRecyclerView = (RecyclerView) getContentView().findViewById(R.id.contri_rec);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserMovieAdapter(new ArrayList<UserMovies>());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(pageSize, true);
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setText(getString(R.string.no_data));
        emptyView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(emptyView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected final void loadData() {
        // Reads page at call time, so the same method serves the first load, refresh and load
        // more.
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryMovieRecord.getValue()).useGet()
                .enableErrorAlert()
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new MovieSignUpRecordCallback(this)).execute();
    }

    @Override
    public void onRefresh() {
        // The list is replaced only when page 1 comes back, so the rows stay visible during the
        // refresh.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Derived from the rows already shown, so a failed request asks for the same page again.
        page = adapter.getData().size() / pageSize + 1;
        // With 40 rows shown and pageSize 20 this asks for page 3; 45 rows also asks for page 3.
        loadData();
    }
}
