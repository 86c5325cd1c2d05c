/*
 * Searches parcels by the typed order number, one page at a time, in a pull-to-refresh list. The
 * search button and a pull-down both call search(1), and a pull-up calls search for the page after
 * pageNo. Each call sends a GET with the trimmed keyword, the page and a page size of 10, and
 * ExpressQueryCallback receives this fragment to handle the answer. expressInfos backs the adapter
 * and pageNo records the most recently requested page; both are package-private fields of this
 * fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ExpressDetailActivity;
import com.valnovo.zzgfamily.adapter.ExpressInfoAdapter;
import com.valnovo.zzgfamily.bean.ExpressInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包裹查询: searches parcels by order number, ten a page; pulling up loads the next page.
 */
public class ExpressQueryFragment extends Fragment {

    PullToRefreshListView refreshListView;
    /**
     * Shared with the adapter and changed only in place; the final reference keeps that link
     * intact.
     */
    final List<ExpressInfo> expressInfos = new ArrayList<>();
    /**
     * Starts at 1 and is set before each request goes out, so it counts pages asked for, not pages
     * received.
     */
    int pageNo = 1;
    private EditText keywordEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_express_query, container, false);
        keywordEdit = (EditText) view.findViewById(R.id.express_query_keyword);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.express_query_list);
        refreshListView.setAdapter(new ExpressInfoAdapter(getActivity(), expressInfos));
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                search(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                search(pageNo + 1);
            }
        });
        refreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getItemAtPosition goes through the list's own adapter, so the position also
                // counts any header rows the pull-to-refresh list adds.
                ExpressInfo info = (ExpressInfo) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), ExpressDetailActivity.class);
                intent.putExtra("com.valnovo.fujinfamily.activity.fragment.ExpressDetailFragment.express_info", JSON.toJSONString(info));
                intent.putExtra("com.valnovo.fujinfamily.activity.fragment.ExpressDetailFragment.express_no", info.getExpressOrderNo());
                startActivity(intent);
            }
        });
        view.findViewById(R.id.express_query_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(1);
            }
        });
        return view;
    }

    /** Page 1 starts a new result list, clearing the old one and its "no more" footer. */
    final void search(int page) {
        if (page == 1) {
            // A new search drops the old results before its first page arrives.
            expressInfos.clear();
            ListView list = refreshListView.getRefreshableView();
            ListAdapter adapter = list.getAdapter();
            // Once headers or footers exist, the ListView wraps the ExpressInfoAdapter in a
            // HeaderViewListAdapter, so it is unwrapped before the notify call.
            if (adapter instanceof HeaderViewListAdapter) {
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            ((BaseAdapter) adapter).notifyDataSetChanged();
            // The position headers + i points at footer i only because the data list was just
            // cleared to zero rows. The loop runs from the last footer to the first, so removing
            // one does not shift the footers still to visit.
            for (int i = list.getFooterViewsCount() - 1; i >= 0; i--) {
                View footer = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, null);
                if ("footernomoremsg".equals(footer.getTag())) {
                    list.removeFooterView(footer);
                }
            }
            // Both pull directions are enabled again for the new result set.
            refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        // Stored before the request, so a pull-up during a slow request asks for the page after
        // this one.
        pageNo = page;
        Map<String, Object> params = new HashMap<>();
        params.put("expressOrderNo", keywordEdit.getText().toString().trim());
        params.put("page", page);
        params.put("pageSize", 10);
        // The keyword is trimmed, and an empty keyword is still sent as the search value.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中...", true, RequestType.GET,
                Urls.queryExpressInfo.getValue(), params, null, AppHelper.getToken(getActivity()),
                new ExpressQueryCallback(this)));
    }
}
