/*
 * Lists payment records fetched from the queryPayHistory endpoint in a refreshable, paged
 * RecyclerView. The fragment is its own refresh and load-more listener: both set page and call
 * loadPayments, whose callback receives the fragment. showPayments replaces the rows on page 1 and
 * appends them otherwise, then compares loadedCount with totalCount to either keep paging or add a
 * closing footer.
 */
package com.valnovo.zzgfamily.activity.fragment;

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
import com.valnovo.zzgfamily.bean.PartyPayment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * initViews registers the fragment as both listeners, which routes pull-to-refresh and the end of
 * the list to the two methods below.
 */
public class MemberFundFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.contri_rec_055e)
    RecyclerView mContriRec;
    @Bind(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeLayout;

    private List<PartyPayment> payments;

    PartyPaymentAdapter adapter;

    View footerView;

    int page = 1;
    /**
     * Rows per request, sent as the pageSize parameter and given to openLoadMore.
     */
    int pageSize = 20;
    /**
     * Compared in showPayments, which sets loadedCount only on page 1.
     */
    int loadedCount;
    int totalCount;

    boolean hasLoaded;

    // Shows a page of payments; once all are loaded the "no more" footer is added instead of loading more.
    static void showPayments(MemberFundFragment fragment, List<PartyPayment> list) {
        // Example: totalCount 45 and a first page of 20 rows give loadedCount 20, so paging stays
        // on and MemberFundCountUpdater runs after 1000 ms.
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
            fragment.loadedCount = fragment.adapter.getData().size();
        } else {
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        fragment.adapter.removeAllFooterView();
        fragment.mSwipeLayout.setRefreshing(false);
        fragment.adapter.openLoadMore(fragment.pageSize, true);
        if (fragment.loadedCount >= fragment.totalCount) {
            if (fragment.footerView == null) {
                fragment.footerView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_more_footer, null);
            }
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
            fragment.adapter.addFooterView(fragment.footerView);
        } else {
            new Handler().postDelayed(new MemberFundCountUpdater(fragment), 1000);
        }
    }

    /**
     * Always returns true after setting hasLoaded.
     */
    static boolean markLoaded(MemberFundFragment fragment) {
        fragment.hasLoaded = true;
        return true;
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
    protected final void initData() {
        // Sets the host activity's title and asks for options menu callbacks.
        getActivity().setTitle("党费查询");
        payments = new ArrayList<>();
        this.setHasOptionsMenu(true);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.recycler_list_page, container, false);
    }


    @Override
    protected final void initViews() {
        ButterKnife.bind(this, getContentView());
        mContriRec.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mContriRec.addItemDecoration(new DividerItemDecoration(this.getActivity(), 1));
        // payments must already exist, so initData has to run before initViews.
        adapter = new PartyPaymentAdapter(payments);
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);
        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(pageSize, true);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv = new TextView(getActivity());
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(getResources().getColor(R.color.normal_font));
        tv.setTextSize(16f);
        tv.setText(getString(R.string.no_data));
        tv.setBackgroundColor(getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER);
        adapter.setEmptyView(tv);

        mContriRec.setAdapter(adapter);
    }


    @Override
    protected final void loadData() {
        // The first load uses page 1, the field's initial value.
        loadPayments();
    }


    @Override
    public void onRefresh() {
        // Back to page 1 so that showPayments replaces the rows instead of appending them.
        page = 1;
        loadPayments();
    }

    /**
     * Example: with 40 payments shown, page becomes 40 / 20 + 1 = 3; with 45, integer division
     * also gives 3.
     */
    @Override
    public void onLoadMoreRequested() {
        // Derived from the rows already shown, so a failed request asks for the same page again.
        page = adapter.getData().size() / pageSize + 1;
        loadPayments();
    }

    private void loadPayments() {
        // Posts page and pageSize with the user token; the callback receives this fragment.
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(Urls.queryPayHistory.getValue())
                .usePost()
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new PartyPaymentCallback(this))
                .execute();
    }
}
