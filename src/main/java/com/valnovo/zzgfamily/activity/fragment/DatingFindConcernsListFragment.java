/*
 * Shows one of four paged lists of dating-interest records, chosen by the FindPosition argument
 * that newInstance stores. loadData maps the position to a URL and requests the first page.
 * requestList sends page and pageSize through HttpJsonRequestBuilder, and ConcernsListCallback
 * handles the result. Refresh resets page to 1, while load-more works the page out from the rows
 * already shown. Item clicks go to ConcernItemClickListener, and markInterestRead posts a read
 * flag for one record.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseForDatingFragment;
import com.valnovo.zzgfamily.adapter.DatingInterestAdapter;
import com.valnovo.zzgfamily.bean.DatingInterest;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.RecycyerView.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatingFindConcernsListFragment extends BaseForDatingFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Stays null until loadData runs, and is only set for positions 0 to 3.
     */
    private String url;

    List<DatingInterest> interests;

    int page = 1;
    int pageSize = 20;

    // Marks the clicked interest record as read on the server
    static void markInterestRead(Fragment fragment, DatingInterest interest, View view) {
        // Only the record's id is sent; the POST shows a loading message while it runs.
        Map<String, Object> params = new HashMap<>();
        params.put("datingInterestId", interest.getDatingInterestId());
        // The callback receives both the fragment and the clicked view.
        HttpJsonAsyncTask.startRequest(fragment.getActivity(),
                new HttpJsonAsyncOptions(true, "信息正在加載中", true, RequestType.POST,
                Urls.updateInterestInfoReaded.getValue(), params, null, AppHelper.getToken((Context) fragment.getActivity()), null,
                new InterestMarkReadCallback(fragment, view)));
    }

    /**
     * Arguments set here survive fragment recreation, so the chosen list is restored with it.
     */
    public static DatingFindConcernsListFragment newInstance(int findPosition) {

        Bundle args = new Bundle();
        args.putInt("FindPosition", findPosition);
        DatingFindConcernsListFragment fragment = new DatingFindConcernsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void setupToolbar(){
        // Without this the fragment's options-menu callbacks would not be called.
        setHasOptionsMenu(true);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_dating_find_concerns_list, container, false);
    }

    @Override
    protected final void initViews() {

        ButterKnife.bind(this, getContentView());

        refresh.setOnRefreshListener(this);

        ButterKnife.bind(this, getContentView());

        recyclerview.setLayoutManager(new LinearLayoutManager((getActivity())));
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // Starts empty; the callback fills it page by page.
        DatingInterestAdapter adapter = new DatingInterestAdapter(getActivity(), new ArrayList());
        adapter.setDefaultEmptyView(R.drawable.dating_interest_empty, "暂无信息");
        // Registers this fragment so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this);
        adapter.setOnRecyclerViewItemClickListener(new ConcernItemClickListener(this, adapter));

        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // Derived from the rows already shown, so a failed request asks for the same page again.
        this.page = ((BaseQuickAdapter) recyclerview.getAdapter()).getData().size() / pageSize + 1;
        // With 40 rows shown, 40 / 20 + 1 asks for page 3; with 45 rows, integer division also
        // gives 3.
        requestList();
    }

    @Override
    public void onRefresh() {
        // The page is reset before the request, so refresh always starts from the top of the list.
        this.page = 1;
        requestList();
    }

    @Override
    protected final void loadData() {
        // Expects creation through newInstance; without arguments getArguments() returns null.
        int position = getArguments().getInt("FindPosition");
        switch (position){
            // Position 0 to 3 selects the list endpoint; any other value keeps url unset.
            case 0 : url = Urls.queryMemberForLookedMe.getValue(); break;
            case 1 : url = Urls.queryMemberForInterestedMe.getValue(); break;
            case 2 : url = Urls.queryMemberForMeInterested.getValue(); break;
            case 3 : url = Urls.queryInterestList.getValue(); break;
        }
        requestList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with an OK result reloads, and page is not reset first, so the
        // current page is fetched again.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            requestList();
        }
    }

    private void requestList() {
        // The spinner is shown for every request, including load-more pages.
        this.refresh.setRefreshing(true);

        // Unlike the other list, no search key is sent, only the page and page size.
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(url)
                .setToken(AppHelper.getToken((Context) getActivity()))
                .enableErrorAlert()
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setCallback(new ConcernsListCallback(this))
                .execute();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields back to null once the view is gone.
        ButterKnife.unbind(this);
    }

}
