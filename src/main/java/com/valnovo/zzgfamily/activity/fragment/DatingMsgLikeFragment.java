/*
 * Loads the mutual-like list and shows it in a RecyclerView. The fragment is both its own refresh
 * listener and the HTTP callback. onCreateView calls onRefresh once for the first load, and each
 * pull calls it again. callback then stops the spinner and replaces the adapter's data with the
 * parsed reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.GsonBuilder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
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
 * The mutual likes ("datInterestList" of hr/dating_queryInterestList), with pull-to-refresh.
 */
public class DatingMsgLikeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    SwipeRefreshLayout refreshLayout;
    DatingInterestAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle("相互喜歡");
        View view = inflater.inflate(R.layout.fragment_dating_msg, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list; taps go to ConcernItemClickListener, which also gets the
        // adapter.
        adapter = new DatingInterestAdapter(this, new ArrayList<>());
        adapter.setOnRecyclerViewItemClickListener(new ConcernItemClickListener(this, adapter));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        onRefresh();
        return view;
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        // Always page 1 with up to 100 entries, so a refresh reloads from the start and nothing
        // past the first 100 is fetched.
        params.put("page", 1);
        params.put("pageSize", 100);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.queryInterestList.getValue(), params, AppHelper.getToken((Context) getActivity()), this));
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The spinner is stopped on both success and failure.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (success) {
            // fastjson pulls out the array, which is turned back into text and parsed by Gson with
            // the server's date pattern into the list type from DatingInterestListType. A missing
            // key gives an empty list and so clears the adapter, while a failed request leaves the
            // old rows in place.
            JSONArray array = JSONObject.parseObject(result).getJSONArray("datInterestList");
            List list = array == null ? new ArrayList<>() : (List) new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    .fromJson(array.toJSONString(), new DatingInterestListType().getType());
            adapter.setNewData(list);
        }
    }
}
