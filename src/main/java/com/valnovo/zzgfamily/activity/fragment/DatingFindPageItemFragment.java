/*
 * Shows one top-5 ranking list as a page inside the discover screen's pager. newInstance stores
 * the page type in the arguments, initData reads it back, setupViews binds the recycler and gives
 * it an empty member adapter, and loadTop5 posts the ranking request whose DatingTop5Callback
 * receives this fragment. The parent fragment calls loadTop5 directly on pull-to-refresh.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.adapter.DatingMemberAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;

public class DatingFindPageItemFragment extends BaseToolbarFragment{

    int type;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Storing type in the arguments rather than only in a field lets it survive the system
     * re-creating the fragment through its no-argument constructor.
     */
    public static DatingFindPageItemFragment newInstance(int type) {
        Bundle args = new Bundle();
        DatingFindPageItemFragment fragment = new DatingFindPageItemFragment();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void initData() {
        // Assumes the arguments are set, so the fragment must be built through newInstance;
        // otherwise getArguments returns null and this line throws.
        type = getArguments().getInt("type");
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dating_find_page_item_fragment, container, false);
    }

    @Override
    protected final void setupViews() {

        ButterKnife.bind(this, getContentView());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts with an empty list. The empty view (drawable rank_empty with "暂无排行信息", no ranking
        // yet) is configured for when the list has no entries, and item clicks get both this
        // fragment and the adapter.
        DatingMemberAdapter dmAdapter = new DatingMemberAdapter(getActivity(), new ArrayList<>());
        dmAdapter.setDefaultEmptyView(R.drawable.rank_empty, "暂无排行信息");
        dmAdapter.setOnRecyclerViewItemClickListener(new DatingTop5ItemClickListener(this, dmAdapter));
        recyclerView.setAdapter(dmAdapter);

    }

    @Override
    protected final void loadData() {
        loadTop5();
    }

    /**
     * Public so the parent's onRefresh can reload a page without going through loadData.
     */
    public final void loadTop5(){
        HttpJsonAsyncTask.startRequest(getActivity(),
                new HttpJsonAsyncOptions(false, null, false, RequestType.POST,
                        Urls.queryTop5.getValue(), null,
                        AppHelper.getToken((Context) getActivity()), new DatingTop5Callback(this)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds when the view is destroyed, so recyclerView is null from then on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            // Only request codes 1 and 2 with RESULT_OK reload the list, so an activity started
            // for a result from this page needs one of those codes to refresh the ranking.
            if(requestCode == 1 || requestCode == 2){
                loadTop5();
            }
        }
    }
}
