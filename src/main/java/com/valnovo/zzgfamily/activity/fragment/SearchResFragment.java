/*
 * Shows a dish search box, a search history list and a pull-to-refresh list of dish results, and
 * requests pages of matching dishes. onCreateView reads the saved history from the default
 * preferences and binds the history and result lists to adapters over the fragment's own lists. It
 * also passes the fragment to a separate listener object for each control, including a close
 * image. search hides the keyboard and starts an asynchronous POST whose DishListCallback receives
 * the fragment and the page number.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.DishInfoAdapter;
import com.valnovo.zzgfamily.adapter.StringListAdapter;
import com.valnovo.zzgfamily.bean.DishInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>显示菜品搜索框和最近搜索记录的{@Fragment}
 */
public class SearchResFragment extends BaseFragment {

    EditText searchInput;
    View clearButton;
    private ImageView closeButton;

    ViewGroup historyLayout;
    ListView historyList;
    private TextView clearHistoryButton;

    PullToRefreshListView refreshList;

    /**
     * The same list is passed to DishInfoAdapter in onCreateView, so results must be added to or
     * cleared from it in place; assigning a new list would leave the adapter showing the old one.
     */
    List<DishInfo> dishes;
    List<String> historyItems;

    SharedPreferences prefs;

    private View searchButton;

    public SearchResFragment() {
    }

    /**
     * Sends page, a fixed pageSize of 5 and condition. Unlike the notice search, it changes no
     * footer and no pull mode before the request, whatever the page.
     */
    static void search(SearchResFragment fragment, int page, String condition) {
        ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(fragment.searchInput.getWindowToken(), 0);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        params.put("pageSize", 5);
        params.put("condition", condition);
        String url = Urls.queryDishesByCondition.getValue();
        String token = AppHelper.getToken((Context) fragment.getActivity());
        // The first option argument is false for every page here, and the callback is built with
        // the page so it can tell which page the response belongs to.
        HttpJsonAsyncTask.startRequest(fragment.getActivity(),
                new HttpJsonAsyncOptions(false, null, true, RequestType.POST, url, params, token,
                        new DishListCallback(fragment, page)));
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
        View view = inflater.inflate(R.layout.fragment_rt_search, container,
                false);

        closeButton = (ImageView) view.findViewById(R.id.img_close);
        searchInput = (EditText) view.findViewById(R.id.res_input_search_query);
        clearButton = view.findViewById(R.id.res_button_clear_text);
        searchButton = view.findViewById(R.id.res_button_search);

        refreshList = (PullToRefreshListView) view
                .findViewById(R.id.res_pull_refresh_list);

        historyLayout = (ViewGroup) view
                .findViewById(R.id.search_history_container);
        historyList = (ListView) view.findViewById(R.id.history_list);
        clearHistoryButton = (TextView) view
                .findViewById(R.id.text_clear_history);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // This reads the same preference key as the notice search fragment, so both fragments load
        // one shared history string.
        String dishSearchHistory = prefs.getString(
                "com.valnovo.fujinfamily.pn_search_his", null);
        if (dishSearchHistory != null) {
            historyItems = JSONArray.parseArray(dishSearchHistory, String.class);
        } else {
            historyItems = new ArrayList<String>();
        }

        // StringListAdapter is given historyItems itself, so history changes have to be made in
        // that list to appear.
        historyList.setAdapter(new StringListAdapter(getActivity(), historyItems));
        dishes = new ArrayList<DishInfo>();
        refreshList.setAdapter(new DishInfoAdapter(getActivity(), dishes));
        // The empty-data view replaces the result list while dishes is empty, which includes the
        // time before the first search.
        refreshList.setEmptyView(view.findViewById(R.id.include_empty_data));

        clearHistoryButton
                .setOnClickListener(new SearchResClearHistoryListener(this));

        closeButton.setOnClickListener(new SearchResCloseClickListener(this));

        searchInput
                .setOnFocusChangeListener(new SearchResFocusChangeListener(this));
        searchInput.addTextChangedListener(new SearchResTextWatcher(this));

        clearButton
                .setOnClickListener(new SearchResClearTextClickListener(this));
        searchButton
                .setOnClickListener(new SearchResSearchClickListener(this));

        refreshList.setOnRefreshListener(new SearchResRefreshListener(this));
        historyList
                .setOnItemClickListener(new SearchResHistoryItemClickListener(this));
        refreshList.setOnItemClickListener(new SearchResItemClickListener(this));

        return view;
    }

}
