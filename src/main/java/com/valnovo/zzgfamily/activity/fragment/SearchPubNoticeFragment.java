/*
 * Shows a notice search box above a search history list and a pull-to-refresh list of notice
 * results, and requests pages of matching notices. onCreateView loads the saved history from the
 * default preferences as a JSON string array, binds both lists to adapters that hold the
 * fragment's own lists, and hands the fragment to a set of listener objects. loadNotices hides the
 * keyboard and, for a first-page query, removes an earlier tagged footer. It then starts an
 * asynchronous GET whose PubNoticeListCallback receives the fragment, the caller's
 * LoadDoneCallback and the page number. openNotice opens PubNoticeDetailActivity with the chosen
 * notice's fields as extras.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.CheckablePubNoticeAdapter;
import com.valnovo.zzgfamily.adapter.StringListAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>显示公告搜索框和搜索历史的Fragment，并查询和显示公告搜索结果。
 */
public class SearchPubNoticeFragment extends BaseFragment {

    EditText searchInput;
    private View searchButton;
    View clearButton;

    ViewGroup historyLayout;
    ListView historyList;
    private TextView clearHistoryButton;

    View resultPanel;
    View focusHolder;
    PullToRefreshListView refreshList;

    /**
     * This is the same list instance handed to CheckablePubNoticeAdapter, so search results must be added
     * to or cleared from it in place. Replacing the list would leave the adapter showing the old
     * one.
     */
    List<PubNotice> notices;
    List<String> historyItems;

    SharedPreferences prefs;

    public SearchPubNoticeFragment() {
    }

    /**
     * 按关键字查询第page页公告；查询第一页时先移除列表上标记为“footernomoremsg”的页脚。
     */
    static void loadNotices(SearchPubNoticeFragment fragment, int page, String searchKey,
            LoadDoneCallback listener) {
        String token = AppHelper.getToken((Context) fragment.getActivity());
        ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(fragment.searchInput.getWindowToken(), 0);
        // Each request asks for five notices of the given page; only page 1 resets the pull mode
        // and the footer, so page numbering is taken to start at 1.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        params.put("pageSize", 5);
        params.put("searchKey", searchKey);
        String url = Urls.queryConditionPubs.getValue();
        ListView listView = fragment.refreshList.getRefreshableView();
        boolean isFirstPage;
        if (page == 1) {
            // A fresh search allows only the pull-from-end gesture, so the refresh listener fires
            // only when the user pulls past the last row.
            fragment.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            // With header or footer views present, ListView wraps the adapter in a
            // HeaderViewListAdapter. Its positions run headers, then data rows, then footers.
            if (listView.getAdapter() instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView.getAdapter();
                // Example: with 1 header, 3 notices from the previous search and 2 footers,
                // positions 4 and 5 are tried. For those positions HeaderViewListAdapter hands
                // back the footer view itself, so removeFooterView can match it by identity.
                // notices.size() is the count still in the list, since this method clears nothing.
                for (int i = 0; i < listView.getFooterViewsCount(); i++) {
                    View footer = adapter.getView(
                            listView.getHeaderViewsCount() + fragment.notices.size() + i, null, null);
                    if ("footernomoremsg".equals(footer.getTag())) {
                        listView.removeFooterView(footer);
                        // Only the first footer tagged this way is removed on each call.
                        break;
                    }
                }
            } else {
                // This branch casts straight to CheckablePubNoticeAdapter, so footer positions are
                // counted from the first data row with no header offset.
                CheckablePubNoticeAdapter adapter = (CheckablePubNoticeAdapter) listView.getAdapter();
                for (int i = 0; i < listView.getFooterViewsCount(); i++) {
                    View footer = adapter.getView(fragment.notices.size() + i, null, null);
                    if ("footernomoremsg".equals(footer.getTag())) {
                        listView.removeFooterView(footer);
                        break;
                    }
                }
            }
            // isFirstPage becomes the first HttpJsonAsyncOptions argument, and the callback also
            // gets the page itself.
            isFirstPage = true;
        } else {
            isFirstPage = false;
        }
        HttpJsonAsyncTask.startRequest(fragment.getActivity(),
                new HttpJsonAsyncOptions(isFirstPage, null, true, RequestType.GET, url, params, null, token,
                        new PubNoticeListCallback(fragment, listener, page)));
    }

    /**
     * A Long argument resolves to the Serializable overload of putExtra, so a null id is stored as
     * a null extra instead of throwing on unboxing; readers must use these same six key strings.
     */
    static void openNotice(SearchPubNoticeFragment fragment, Long id, String title, String source,
            String date, String url, String imgUrl) {
        Intent intent = new Intent(fragment.getActivity(), PubNoticeDetailActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.id", id);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.title", title);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.source", source);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.date", date);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.url", url);
        intent.putExtra("com.valnovo.fujinfamily.acitivity.PubNoticeDetailFragment.img_url", imgUrl);
        fragment.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // 设置Activity的标题为"搜索公告"
        getActivity().setTitle("搜索公告");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pn_search, container, false);

        searchInput = (EditText) view.findViewById(R.id.input_search_query);
        clearButton = view.findViewById(R.id.button_clear_text);
        searchButton = view.findViewById(R.id.button_search);

        resultPanel = view.findViewById(R.id.layout_result_panel);
        focusHolder = view.findViewById(R.id.search_focus_holder);
        refreshList = (PullToRefreshListView) view
                .findViewById(R.id.pull_refresh_list);

        historyLayout = (ViewGroup) view
                .findViewById(R.id.search_history_container);
        historyList = (ListView) view.findViewById(R.id.history_list);
        clearHistoryButton = (TextView) view
                .findViewById(R.id.text_clear_history);

        // 加载搜索历史
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // With no saved value, a new empty list is used instead of parsing.
        String pnSearchHistory = prefs.getString(
                "com.valnovo.fujinfamily.pn_search_his", null);
        if (pnSearchHistory != null) {
            historyItems = JSONArray.parseArray(pnSearchHistory, String.class);
        } else {
            historyItems = new ArrayList<String>();
        }

        // The adapter holds this historyItems list, so history changes must edit it in place to
        // show up.
        historyList.setAdapter(new StringListAdapter(getActivity(), historyItems));
        // A new, empty results list is made on every view creation, so results shown by an earlier
        // view are not carried over.
        notices = new ArrayList<PubNotice>();
        refreshList.setAdapter(new CheckablePubNoticeAdapter(getActivity(), notices));
        // The empty-data view takes the list's place while notices is empty, including before any
        // search has run.
        refreshList.setEmptyView(view.findViewById(R.id.include_empty_data));

        clearHistoryButton
                .setOnClickListener(new ClearHistoryClickListener(this));

        searchInput
                .setOnFocusChangeListener(new SearchFocusChangeListener(this));
        searchInput.addTextChangedListener(new PubNoticeSearchTextWatcher(this));

        // Clearing the text, starting a search, refreshing the results and tapping history or
        // result rows are each handled by a separate listener object given this fragment.
        clearButton.setOnClickListener(new ClearTextClickListener(this));
        searchButton.setOnClickListener(new PubNoticeSearchClickListener(this));

        refreshList.setOnRefreshListener(new PubNoticeRefreshListener(this));
        historyList
                .setOnItemClickListener(new HistoryItemClickListener(this));
        refreshList.setOnItemClickListener(new SearchPubNoticeItemClickListener(this));

        return view;
    }

}
