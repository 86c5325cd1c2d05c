/*
 * Generic list screen for apply records, configured entirely by the newInstance arguments.
 * initData reads those arguments back, initViews builds the list with an empty adapter, and every
 * onResume calls onRefresh, which posts to queryUrl with the stored token. The reply goes to
 * NormalApplyListCallback, which holds this fragment. The menu item opens target with pType to
 * create a new record.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.pubModel.affix.FormListAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A form's apply records: asks queryUrl for them (with pType when given), lists them under the
 * labels of columnNameMap, deletes one through delUrl by its idKey, opens one (or a new form from
 * the menu) in the target activity.
 */
public class NormalApplyListFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Activity class for a new record, also passed to the adapter. It travels in the bundle as a
     * Serializable, which Class is.
     */
    Class target;
    String queryUrl;
    String delUrl;
    Map labels;
    String listKey;
    String idKey;
    String pType;
    List<HashMap<String, String>> items;
    int total;
    SwipeRefreshLayout mTransferRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mEmptyText;

    public static NormalApplyListFragment newInstance(Class target, String queryUrl, String delUrl, Map<String, String> columnNameMap,
                                                      String listKey, String idKey, String pType) {
        NormalApplyListFragment fragment = new NormalApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("target", target);
        bundle.putString("queryUrl", queryUrl);
        bundle.putString("delUrl", delUrl);
        // The cast needs a Serializable map such as HashMap. Any other map type fails here with a
        // ClassCastException.
        bundle.putSerializable("labels", (Serializable) columnNameMap);
        bundle.putString("listKey", listKey);
        bundle.putString("idKey", idKey);
        // pType may be null. onRefresh then leaves it out of the request, and the new-record
        // intent carries a null extra.
        bundle.putString("pType", pType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // Reads back every value newInstance stored, so a fragment the system rebuilds from its
        // arguments gets the same configuration.
        Bundle bundle = getArguments();
        target = (Class) bundle.getSerializable("target");
        queryUrl = bundle.getString("queryUrl");
        delUrl = bundle.getString("delUrl");
        labels = (Map) bundle.getSerializable("labels");
        listKey = bundle.getString("listKey");
        idKey = bundle.getString("idKey");
        pType = bundle.getString("pType");
        // Without this call, onCreateOptionsMenu never runs and the new-record item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_normal_apply_list, container, false);
    }

    @Override
    protected void initViews() {
        View view = getContentView();
        mTransferRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.transfer_refresh_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recylerview);
        mEmptyText = (TextView) view.findViewById(R.id.no_data);
        mTransferRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list. It also receives target, labels, pType, delUrl
        // and idKey, so opening and deleting rows happen inside the adapter.
        mRecyclerView.setAdapter(new FormListAdapter(getActivity(), new ArrayList<HashMap<String, String>>(), target, labels, pType, delUrl, idKey));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after the user returns from the form
        // activity the menu started.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Each refresh builds a new POST with the token read at that moment, so a changed token is
        // picked up.
        HttpJsonRequestBuilder builder = new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(queryUrl)
                .setToken(AppHelper.getToken(getActivity())).setCallback(new NormalApplyListCallback(this));
        // A null or empty pType is left out entirely rather than sent as an empty value.
        if (pType != null && !pType.isEmpty()) {
            builder.addParam("pType", (Object) pType);
        }
        builder.execute();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu.FIRST is the id that onOptionsItemSelected matches on. The item always shows in the
        // toolbar.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            Intent intent = new Intent(getActivity(), target);
            intent.putExtra("pType", pType);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
