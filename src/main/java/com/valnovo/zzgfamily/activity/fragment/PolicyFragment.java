/*
 * Shows a pull-to-refresh list of policy menus and opens notice details. initData sets the title
 * and creates the menu list, and initViews binds the views and builds the adapter over that list
 * with an empty-state text. Both the first load and each pull-down call loadUnionMenu, an
 * authenticated GET request. onMenusLoaded then replaces or appends the rows depending on page,
 * stops the refresh spinner and sets the load-more state from totalCount. openNoticeDetail packs
 * one notice into an Intent for the detail screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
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
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WebMenu;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PolicyFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener,
                                                                   BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * In onMenusLoaded, page decides whether results replace the list (page 1) or are appended;
     * pageSize is also handed to the adapter's load-more setup.
     */
    int page = 1;
    int pageSize = 25;
    int totalCount;

    FragmentActivity activity;
    PolicyMenuAdapter adapter;
    List<WebMenu> menus;
    View footerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears mRecyclerView and mSwipeLayout, which is why onMenusLoaded checks
        // mSwipeLayout for null.
        ButterKnife.unbind(this);
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("政策宣导");
        activity = getActivity();
        setHasOptionsMenu(true);
        menus = new ArrayList<>();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_policy, container, false);
    }

    @Override
    protected final void initViews() {
        ButterKnife.bind(this, getContentView());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);

        // The adapter wraps the menus list created in initData, so initData has to run before this
        // method.
        adapter = new PolicyMenuAdapter(this, menus);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.isFirstOnly(true);

        mSwipeLayout.setOnRefreshListener(this);

        adapter.setOnLoadMoreListener(this);
        // Load more is enabled with a page size of 25; onMenusLoaded re-enables it after every
        // response and may then close it again.
        adapter.openLoadMore(pageSize, true);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The adapter shows this view in place of rows while the data list is empty, filling the
        // whole list area.
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(layoutParams);
        emptyView.setTextColor(getResources().getColor(R.color.standard_font_color1));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.ept_msg3));
        emptyView.setBackgroundColor(getResources().getColor(R.color.white));
        emptyView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(emptyView);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected final void loadData() {
        loadUnionMenu();
    }

    @Override
    public void onRefresh() {
        loadUnionMenu();
    }


    @Override
    public void onLoadMoreRequested() {

    }

    private void loadUnionMenu(){
        // No request parameters are sent; the session token comes from AppHelper, and the reply
        // goes to PolicyMenuCallback, which holds this fragment.
        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                Urls.queryUnionMenu.getValue(), AppHelper.getToken(getActivity()), new PolicyMenuCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptions);
    }

    // 打开公告详情页
    void openNoticeDetail(PubNotice notice) {
        Intent intent = new Intent(activity, PubNoticeDetailActivity.class);
        // The creation date is formatted here with Chinese year, month and day markers, so the
        // detail screen receives text rather than a Date.
        String date = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(notice.getCreateDate());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", notice.getHtmlDocId());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", notice.getHtmlTitle());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", notice.getSource());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", date);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", notice.getHtmlContentUrl());
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", notice.getImgUrl());
        startActivity(intent);
    }

    // 菜单数据加载完成后刷新列表
    void onMenusLoaded(List list) {
        if (page == 1) {
            // setNewData swaps in the whole list for the first page; later pages go through the
            // load-more append instead.
            adapter.setNewData(list);
        } else {
            adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        adapter.removeAllFooterView();
        // A response can arrive after onDestroy has unbound the views, leaving this field null.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        adapter.openLoadMore(pageSize, true);
        if (totalCount >= 0) {
            if (footerView == null) {
                footerView = LayoutInflater.from(activity).inflate(R.layout.list_load_end_footer, null);
            }
            // Any non-negative totalCount, including its default of zero, turns load more off, so
            // the adapter asks for no further pages.
            adapter.notifyDataChangedAfterLoadMore(false);
        } else {
            // Only reached when totalCount is negative; the one-second delay hands the next step
            // to AdapterCountRunnable.
            new Handler().postDelayed(new AdapterCountRunnable(this), 1000L);
        }
    }
}
