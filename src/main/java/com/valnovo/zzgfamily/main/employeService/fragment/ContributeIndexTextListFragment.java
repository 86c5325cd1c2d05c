/*
 * Shows a paged, swipe-refreshable list of contribution records for one typeNo. Refresh and
 * load-more both set page and then call fetchContributeList, which sends page, pageSize, typeNo
 * and the token with an IndexTextListCallback for this fragment. updateListData either replaces
 * the adapter contents for page 1 or appends a later page, then decides whether to show the
 * end-of-list footer. onActivityResult updates a single row in place from JSON returned by another
 * screen.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.alibaba.fastjson.JSONObject;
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

public class ContributeIndexTextListFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    Context context;
    String typeNo;
    View footerView;
    /**
     * updateListData compares this total with itemCount to decide whether the list is complete.
     */
    int totalCount;
    /**
     * updateListData sets this only when page 1 arrives, so appended pages leave it at the first
     * page's size.
     */
    int itemCount;
    UserContributeAdapter adapter;
    /**
     * One-based; onRefresh resets it to 1 and onLoadMoreRequested recomputes it from the rows
     * shown.
     */
    int page = 1;
    int pageSize = 20;
    private List<ContributeUserInfo> contributeUsers;
    @Bind(R.id.empty_text)
    TextView mEmptyText;
    @Bind(R.id.content)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Applies one page of results: page 1 replaces the adapter data, while later pages are
     * appended with the more-data flag true. It then stops the refresh spinner and sets up
     * load-more again before the footer check.
     */
    static void updateListData(ContributeIndexTextListFragment fragment, List<ContributeUserInfo> list) {
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
            fragment.itemCount = fragment.adapter.getData().size();
        } else {
            fragment.adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // The field is null after ButterKnife.unbind in onDestroy, so a response that arrives late
        // must not touch it.
        if (fragment.mSwipeLayout != null) {
            fragment.mSwipeLayout.setRefreshing(false);
        }
        fragment.adapter.openLoadMore(fragment.pageSize, true);
        // Clearing first keeps at most one end footer, however many pages reach this point.
        fragment.adapter.removeAllFooterView();
        if (fragment.itemCount >= fragment.totalCount) {
            // everything is loaded: show the end-of-list footer
            if (fragment.footerView == null && fragment.context != null) {
                // The footer is inflated on first need and reused for later pages.
                fragment.footerView = LayoutInflater.from(fragment.context).inflate(R.layout.list_more_footer, null);
            }
            fragment.adapter.notifyDataChangedAfterLoadMore(false);
            fragment.adapter.addFooterView(fragment.footerView);
        } else {
            // new Handler() uses the calling thread's looper, and the runnable runs after one
            // second.
            new Handler().postDelayed(new IndexTextCountRunnable(fragment), 1000L);
        }
    }

    public static BaseToolbarFragment newInstance(String typeNo) {
        ContributeIndexTextListFragment contributeIndexTextListFragment = new ContributeIndexTextListFragment();
        // typeNo is set directly on the field and is later sent as the typeNo request parameter.
        contributeIndexTextListFragment.typeNo = typeNo;
        return contributeIndexTextListFragment;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contribute_index_text_list, container, false);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        context = getActivity();
        ButterKnife.bind(this, getContentView());

        // The adapter is given contributeUsers, the list that initData assigns.
        adapter = new UserContributeAdapter(contributeUsers);
        adapter.openLoadAnimation(2);
        adapter.isFirstOnly(true);

        mSwipeLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // Passing pageSize (20) gives the adapter the page length it uses for load-more.
        adapter.openLoadMore(pageSize, true);


        ViewGroup.LayoutParams pp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        TextView tv = new TextView(context);
        tv.setLayoutParams(pp);
        tv.setTextColor(getResources().getColor(R.color.colorTextBlackLight2));
        tv.setTextSize(16);
        tv.setText(getString(R.string.empty_tips));
        tv.setBackgroundColor(getResources().getColor(R.color.white_transparent));
        tv.setGravity(Gravity.CENTER);
        // The adapter shows this full-size, centred message when it holds no rows.
        adapter.setEmptyView(tv);



        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }




    @Override
    protected final void initData() {
        super.initData();
        contributeUsers = new ArrayList<>();
    }





    @Override
    protected final void loadData() {
        fetchContributeList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes updateListData replace the rows rather than append to them.
        page = 1;
        fetchContributeList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Derived from the rows already shown, so a failed request asks for the same page again
        // and updateListData treats the result as an extra page.
        page = adapter.getData().size() / pageSize + 1;
        // Example: 40 rows give 40 / 20 + 1 = 3, and 45 rows also give 3, because integer division
        // drops the partial page.
        fetchContributeList();
    }

    private void fetchContributeList() {
        // context is set from getActivity in initViews, so a fetch must come after initViews.
        new HttpJsonRequestBuilder((Activity) context)
                .setUrl(Urls.queryContributeRecordByTypeNo.getValue())
                .addParam("page", page).addParam("pageSize", pageSize)
                .addParam("typeNo", (Object) typeNo)
                .enableErrorAlert()
                .setToken(AppHelper.getToken(context)).setCallback(new IndexTextListCallback(this)).execute();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0x132:
                if (data != null) {
                    String jsonStr = data.getStringExtra("jsonStr");
                    ContributeUserInfo contributeUserInfo = JSONObject.parseObject(jsonStr, ContributeUserInfo.class);
                    // rowCount is used as the adapter position of the row to update, and that item
                    // is then changed in place.
                    if (contributeUserInfo.getRowCount() != null) {
                        ContributeUserInfo old = adapter.getItem(contributeUserInfo.getRowCount());
                        old.updateData(contributeUserInfo);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    // A result without rowCount returns here and skips super.onActivityResult,
                    // while null data and other request codes fall through to super.
                    return;
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
