/*
 * Shows a paged, pull-to-refresh list of contribution records with two tabs, picked by listType 0
 * or 1. initViews binds the views, attaches the adapter over infoList and issues the first
 * requests. loadData posts page, pageSize and empNo to a URL chosen by listType and empNo, and the
 * named callback classes receive the replies. updateLoadMoreState uses infoList and currentPage to
 * either label the pager or switch off loading and add an end footer, which loadData removes again
 * on page 1. onActivityResult merges an edited row back into the adapter by its row index.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.contribute.ContributeRowAdapter;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ContributeMineFragment extends BaseToolbarFragment {

    @Bind(R.id.articleAllCount)
    TextView mArticleAllCount;
    @Bind(R.id.articleAll)
    TextView mArticleAll;
    @Bind(R.id.articleAllUnderline)
    View mArticleAllUnderline;
    @Bind(R.id.articleChoiceCount)
    TextView mArticleChoiceCount;
    @Bind(R.id.articleChoice)
    TextView mArticleChoice;
    @Bind(R.id.articleChoiceUnderline)
    View mArticleChoiceUnderline;
    @Bind(R.id.pullToRefreshListView)
    PullToRefreshListView mListView;
    @Bind(R.id.emptyText)
    TextView mEmptyText;

    /**
     * One-based page number, sent with each request and shown in the pager label.
     */
    int currentPage = 1;
    /**
     * Set only by newInstance and may be null; null switches the all-list URL and makes the choice
     * list use the logged-in user's number.
     */
    private String empNo;
    /**
     * Rows per request, also the divisor when counting pages.
     */
    int pageSize = 10;
    int count = 0;
    private ContributeRowAdapter adapter;
    /**
     * 0 loads the all list, 1 loads the choice list; read inside loadData when the request is
     * built.
     */
    private int listType = 0;

    /**
     * 有更多数据时显示页码，否则禁用上拉加载并添加“无更多数据”页脚
     */
    static void updateLoadMoreState(ContributeMineFragment fragment) {
        // The total comes from the first row, so with an empty list the total is 0 and the else
        // branch always runs.
        int size = fragment.infoList.size();
        int totalCount;
        if (size == 0) {
            totalCount = 0;
        } else {
            totalCount = fragment.infoList.get(0).getTotalCount();
        }
        // Example: total 23, pageSize 10, page 2 gives (23 + 9) / 10 = 3 pages, so the label reads
        // page 2 of 3.
        if (totalCount > size) {
            String label = "第" + fragment.currentPage + "页/共"
                    + ((totalCount + fragment.pageSize - 1) / fragment.pageSize) + "页";
            fragment.mListView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(label);
        } else {
            // Disables pulling, then adds a non-selectable footer whose tag is the marker loadData
            // searches for.
            fragment.mListView.setMode(PullToRefreshBase.Mode.DISABLED);
            LinearLayout footer = new LinearLayout(fragment.getActivity());
            footer.setTag("footernomoremsg");
            footer.setBackgroundColor(fragment.getResources().getColor(R.color.list_footer_background));
            footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(10, 10, 10, 10);
            TextView textView = new TextView(fragment.getActivity());
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(16.0F);
            textView.setText("无更多数据");
            footer.addView(textView);
            fragment.mListView.getRefreshableView().addFooterView(footer, null, false);
        }
    }

    /**
     * empNo is written straight to the field.
     */
    public static Fragment newInstance(String empNo) {
        Fragment fragment = new ContributeMineFragment();
        ((ContributeMineFragment) fragment).empNo = empNo;
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 306 and 309 are handled alike: the JSON in "jsonStr" is parsed and its
        // rowCount picks the adapter row to update in place.
        switch (requestCode){
            case 306:
            case 309:
                if (data != null) {
                    String strValue = data.getStringExtra("jsonStr");
                    ContributeUserInfo info = JSONObject.parseObject(strValue, ContributeUserInfo.class);
                    ContributeUserInfo userInfo = adapter.getItem(info.getRowCount());
                    userInfo.updateData(info);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        // Called after the merge so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_contribute_mine, viewGroup, false);
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initViews() {
        super.initViews();
        // Binding must come first, because every field used below is filled here.
        ButterKnife.bind(this, getContentView());

        // infoList is created with the fragment, so it already exists here.
        adapter = new ContributeRowAdapter(this.getActivity(), infoList);
        mListView.setAdapter(adapter);
        mListView.setEmptyView(mEmptyText);

        mListView.setOnRefreshListener(new ContributeMineRefreshListener(this));
        mListView.setOnItemClickListener(new ContributeMineItemClickListener(this));

        // 先加载精选稿件，再加载全部稿件
        listType = 1;
        // listType is read synchronously in loadData, so the first request goes to the choice URL
        // and the second to the all URL. Resetting it to 0 leaves later refreshes on the all list.
        loadData(currentPage);
        listType = 0;
        loadData(currentPage);
    }

    @OnClick({R.id.articleAllLayout, R.id.articleChoiceLayout})
    public void onClick(View v) {
        // Each tab colours its own texts blue, shows only its own underline and restarts at page
        // 1.
        switch (v.getId()) {
            case R.id.articleAllLayout:
                mArticleAllCount.setTextColor(Color.BLUE);
                mArticleChoiceCount.setTextColor(Color.BLACK);
                mArticleAll.setTextColor(Color.BLUE);
                mArticleChoice.setTextColor(Color.BLACK);

                mArticleAllUnderline.setVisibility(View.VISIBLE);
                mArticleChoiceUnderline.setVisibility(View.GONE);

                currentPage = 1;
                listType = 0;
                loadData(currentPage);
                break;
            case R.id.articleChoiceLayout:
                mArticleAllCount.setTextColor(Color.BLACK);
                mArticleChoiceCount.setTextColor(Color.BLUE);
                mArticleAll.setTextColor(Color.BLACK);
                mArticleChoice.setTextColor(Color.BLUE);

                mArticleAllUnderline.setVisibility(View.GONE);
                mArticleChoiceUnderline.setVisibility(View.VISIBLE);

                currentPage = 1;
                listType = 1;
                loadData(currentPage);
                break;
        }
    }

    /**
     * The request sends the currentPage field, and the page argument only decides whether to
     * reset. Page 1 restores PULL_FROM_END, because updateLoadMoreState may have set DISABLED.
     */
    public final void loadData(final int page) {
        PullToRefreshListView pullToRefreshListView = mListView;
        ListView listView = pullToRefreshListView.getRefreshableView();
        if (page == 1) {
            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            if (listView.getAdapter() instanceof HeaderViewListAdapter) {
                // Once the ListView has headers or footers, its adapter is a HeaderViewListAdapter.
                // Footer positions then come after the headers and all data rows.
                HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView.getAdapter();
                for (int x = 0; x < listView.getFooterViewsCount(); x++) {
                    // Footer view x sits after all headers and all infoList rows, so its position
                    // is headers + size + x. The first view tagged with the marker is removed.
                    View view = adapter.getView(listView.getHeaderViewsCount() + infoList.size() + x, null, null);
                    if ("footernomoremsg".equals(view.getTag())) {
                        listView.removeFooterView(view);
                        break;
                    }
                }
            } else {
                // Without the header wrapper, positions are counted straight after the data rows.
                ContributeRowAdapter adapter = (ContributeRowAdapter) listView.getAdapter();
                for (int x = 0; x < listView.getFooterViewsCount(); x++) {
                    View view = adapter.getView(infoList.size() + x, null, null);
                    if ("footernomoremsg".equals(view.getTag())) {
                        listView.removeFooterView(view);
                        break;
                    }
                }
            }
        }

        if (this.listType == 0) {
            String s;
            // empNo is sent as it is, null included, on both all-list URLs.
            if (empNo != null) {
                s = Urls.queryContributeByStatus.getValue();
            } else {
                s = Urls.queryContributeRecordByEmpNo.getValue();
            }
            new HttpJsonRequestBuilder(this.getActivity()).usePost().setUrl(s)
                    .addParam("page", Integer.valueOf(currentPage))
                    .addParam("pageSize", Integer.valueOf(pageSize))
                    .addParam("empNo", (Object) empNo)
                    .setToken(AppHelper.getToken((Context) this.getActivity()))
                    .setCallback(new ContributeMineArticleCountCallback(this))
                    .execute();

        } else {
            String s = Urls.queryExcellentRecordByEmpNo.getValue();
            String userEmpNo = empNo;
            if (empNo == null) {
                // With no empNo, the choice list is requested for the logged-in user.
                userEmpNo = LoginUserStore.getLoginUser(this.getActivity()).getEmpNo();
            }

            new HttpJsonRequestBuilder(this.getActivity()).usePost().setUrl(s)
                    .addParam("page", Integer.valueOf(currentPage))
                    .addParam("pageSize", Integer.valueOf(pageSize))
                    .addParam("empNo", (Object) userEmpNo)
                    .setToken(AppHelper.getToken((Context) this.getActivity()))
                    .setCallback(new ContributeMineChoiceCountCallback(this))
                    .execute();
        }

    }

    /**
     * Rows the adapter displays; updateLoadMoreState and the footer search also read its size.
     */
    List<ContributeUserInfo> infoList = new ArrayList<>();
}
