/*
 * Searches contributions by keyword and shows the results in a pull-to-refresh ListView, with
 * either a page label or an end footer. The search button calls search, which loads page 1.
 * loadPage hides the keyboard. On page 1 it re-enables pulling from the end and removes the
 * previous end footer, then posts page, pageSize and keyword with the token. showPageInfo reads
 * the total from the first row to choose between the label and the footer. onActivityResult with
 * code 306 copies counts from a returned row back into the held list.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.main.employeService.contribute.ContributeRowAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.VoidCallback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ContributeSearchFragment extends BaseToolbarFragment {
    @Bind(R.id.list_view)
    PullToRefreshListView mListView;
    @Bind(R.id.emptyText)
    TextView mEmptyText;
    @Bind(R.id.searchText)
    EditText mSearchText;
    /**
     * The search button resets this field to 1. loadPage takes its page as an argument and never
     * sets this field, but showPageInfo reads it for the label.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * The rows shown by the adapter. showPageInfo reads its size and the total carried by its
     * first row.
     */
    List<ContributeUserInfo> contributeUsers = new ArrayList<>();
    private ContributeRowAdapter adapter;

    // Shows the page label while more pages remain, otherwise a "no more data" footer
    static void showPageInfo(ContributeSearchFragment fragment) {
        int size = fragment.contributeUsers.size();
        int totalCount;
        // An empty list counts as a total of 0, which leads to the end footer.
        if (size == 0) {
            totalCount = 0;
        } else {
            totalCount = fragment.contributeUsers.get(0).getTotalCount();
        }
        // More rows exist than are held. The page count is ceiling division: totalCount 25 with
        // pageSize 10 gives (25 + 9) / 10 = 3 pages.
        if (totalCount > size) {
            StringBuffer buffer = new StringBuffer("\u7b2c").append(fragment.page).append("\u9875/\u5171")
                    .append((totalCount + fragment.pageSize - 1) / fragment.pageSize).append("\u9875");
            // The arguments (false, true) put the label only on the end loading layout, the one
            // shown when pulling up.
            fragment.mListView.getLoadingLayoutProxy(false, true).setLastUpdatedLabel(buffer.toString());
        } else {
            // Pulling is disabled and a centered text footer tagged footernomoremsg is built.
            // loadPage finds it by this tag on the next page-1 load and removes it.
            fragment.mListView.setMode(PullToRefreshBase.Mode.DISABLED);
            LinearLayout layout = new LinearLayout(fragment.getActivity());
            layout.setTag("footernomoremsg");
            layout.setBackgroundColor(fragment.getResources().getColor(R.color.light_grey));
            layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(10, 10, 10, 10);
            TextView view = new TextView(fragment.getActivity());
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            view.setTextSize(16.0F);
            view.setText("\u65e0\u66f4\u591a\u6570\u636e");
            layout.addView(view);
            // The footer is added with null data and isSelectable false, so taps on it are not
            // item clicks.
            fragment.mListView.getRefreshableView().addFooterView(layout, null, false);
        }
    }

    public static Fragment newInstance() {
        return new ContributeSearchFragment();
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contribute_search, container, false);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        ButterKnife.bind(this, getContentView());
        adapter = new ContributeRowAdapter(getActivity(), contributeUsers);
        mListView.setAdapter(adapter);
        mListView.setEmptyView(mEmptyText);
        mListView.setOnRefreshListener(new SearchPullToRefreshListener(this));
        mListView.setOnItemClickListener(new SearchItemClickListener(this));
        mSearchText.setOnEditorActionListener(new SearchEditorActionListener(this));

    }

    @SuppressLint("NewApi")
    final void loadPage(int page, String keyword, final VoidCallback callback) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mSearchText.getWindowToken(), 0);
        ListView lv = mListView.getRefreshableView();
        // Only a new search resets the mode and clears the end footer.
        if (page == 1) {
            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

            // With headers present, the list's adapter is a HeaderViewListAdapter. Footer fi sits
            // after all headers and rows; for example, 1 header and 10 rows put the first footer
            // at position 11. getView at that position returns the footer view itself.
            if (lv.getHeaderViewsCount() > 0) {
                HeaderViewListAdapter adapter = (HeaderViewListAdapter) lv.getAdapter();
                for (int fi = 0; fi < lv.getFooterViewsCount(); fi++) {
                    View footer = adapter.getView(lv.getHeaderViewsCount() + contributeUsers.size() + fi, null, null);
                    if ("footernomoremsg".equals(footer.getTag())) {
                        lv.removeFooterView(footer);
                        // Only the first footer with the tag is removed.
                        break;
                    }
                }
            } else {
                // Without headers the list's adapter may still be wrapped once footers exist,
                // and footers start right after the rows.
                ListAdapter adapter = lv.getAdapter();
                for (int fi = 0; fi < lv.getFooterViewsCount(); fi++) {
                    // Without headers, footer fi sits right after the rows, at
                    // contributeUsers.size() + fi.
                    View footer = adapter.getView(contributeUsers.size() + fi, null, null);
                    if ("footernomoremsg".equals(footer.getTag())) {
                        lv.removeFooterView(footer);
                        break;
                    }
                }
            }
        }
        String url = Urls.queryContributeByCon.getValue();
        new HttpJsonRequestBuilder(getActivity())
                .usePost()
                .setUrl(url)
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .addParam("keyword", (Object) keyword)
                .setToken(AppHelper.getToken((Context) getActivity()))
                .setCallback(new SearchResultCallback(this, page, callback))
                .execute();
    }

    @OnClick({R.id.cleanButton, R.id.searchButton})
    public void onClick(View view) {
        // cleanButton only empties the box. searchButton resets page and searches the current
        // text; appending "" turns the Editable into a String.
        switch (view.getId()) {
            case R.id.cleanButton:
                mSearchText.setText("");
                break;
            case R.id.searchButton:
                page = 1;
                search(mSearchText.getText() + "");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 306 with RESULT_OK is handled. The JSON row's rowCount is the index
        // passed to adapter.getItem, and its view count, contribution count, praise count and
        // praise state are copied onto that row. notifyDataSetChanged then redraws the list.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 306:
                    String json = data.getStringExtra("jsonStr");
                    ContributeUserInfo info = JSONObject.parseObject(json, ContributeUserInfo.class);
                    adapter.getItem(info.getRowCount()).setScanNum(info.getScanNum());
                    adapter.getItem(info.getRowCount()).setUserContNum(info.getUserContNum());
                    adapter.getItem(info.getRowCount()).setUserPraiseNum(info.getUserPraiseNum());
                    adapter.getItem(info.getRowCount()).setIsPraise(info.getIsPraise());
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Always loads page 1, with no completion callback.
     */
    public final void search(String keyword) {
        loadPage(1, keyword, null);
    }
}
