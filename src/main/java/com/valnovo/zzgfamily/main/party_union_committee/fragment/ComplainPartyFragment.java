/*
 * Lists the user's complaint records of one target type in a RecyclerView, with pull-to-refresh
 * and load-more. The base fragment's hooks run initData to read the type argument, then
 * createContentView, initViews to wire the adapter and listeners, and loadData. Every reload path
 * sets page and then calls requestRecords, and ComplainRecordsCallback hands the rows to
 * showRecords. The shared page field is both the request parameter and the switch in showRecords
 * between replacing and appending, so it must be set before each request and stay unchanged until
 * that request's rows arrive.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's complaints to the union, a page at a time. With none yet, ComplainRecordsCallback
 * opens an empty form instead; a saved form (request 86) reloads the list.
 */
public class ComplainPartyFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    SwipeRefreshLayout mSwipeLayout;
    RecyclerView mRecyclerView;
    ComplaintRecAdapter recordAdapter;
    String complainType;
    /**
     * One-based. Refresh and a saved form reset it to 1, and load-more recomputes it from the rows
     * already shown.
     */
    int page = 1;
    /**
     * Sent as the request's pageSize, handed to openLoadMore, and used by showRecords to detect
     * the last page, so all three stay in step.
     */
    int pageSize = 20;
    int recordCount;

    public static ComplainPartyFragment newInstance(String complainType) {
        ComplainPartyFragment fragment = new ComplainPartyFragment();
        Bundle args = new Bundle();
        // initData reads the argument back with the same literal key, so the two keys must change
        // together.
        args.putString("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type", complainType);
        fragment.setArguments(args);
        return fragment;
    }

    /** Page 1 replaces the list, later pages append; a short page ends loading more. */
    static void showRecords(ComplainPartyFragment fragment, List list) {
        if (fragment.page == 1) {
            fragment.recordAdapter.setNewData(list);
        } else {
            fragment.recordAdapter.notifyDataChangedAfterLoadMore(list, true);
        }
        if (fragment.mSwipeLayout != null) {
            fragment.mSwipeLayout.setRefreshing(false);
        }
        // With pageSize 20, a page of 20 rows leaves load-more on and a page of 7 turns it off. An
        // exactly full last page costs one more request, which returns 0 rows and then turns it
        // off.
        if (list.size() < fragment.pageSize) {
            fragment.recordAdapter.notifyDataChangedAfterLoadMore(false);
        }
        // Posted rather than run inline, so RecordCountUpdater runs on a later pass of the main
        // looper, after this method and the adapter updates above have returned.
        new Handler().post(new RecordCountUpdater(fragment));
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("投诉记录");
        // A missing arguments bundle or key gives null, which becomes an empty string, so the
        // targetType parameter always has a value.
        complainType = getArguments() == null ? null
                : getArguments().getString("com.valnovo.fujinfamily.activity.ComplainPartyActivity.complain_type");
        if (complainType == null) {
            complainType = "";
        }
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contributi_news, container, false);
    }

    @Override
    protected final void initViews() {
        View view = getContentView();
        mSwipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.contri_rec);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty, and the first showRecords with page 1 replaces its data.
        recordAdapter = new ComplaintRecAdapter(new ArrayList());
        mSwipeLayout.setOnRefreshListener(this);
        recordAdapter.setOnLoadMoreListener(this);
        recordAdapter.openLoadMore(pageSize, true);
        // Centred placeholder that fills the list area while the adapter holds no rows.
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setText(getString(R.string.no_data));
        emptyView.setGravity(Gravity.CENTER);
        recordAdapter.setEmptyView(emptyView);
        recordAdapter.setOnRecyclerViewItemClickListener(new ComplainRecItemClickListener(this));
        mRecyclerView.setAdapter(recordAdapter);
    }

    @Override
    protected final void loadData() {
        requestRecords();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showRecords replace the list rather than append to it.
        page = 1;
        requestRecords();
    }

    @Override
    public void onLoadMoreRequested() {
        // Derived from the rows already shown, so a failed request asks for the same page again.
        page = recordAdapter.getData().size() / pageSize + 1;
        // With 40 rows shown this requests page 40 / 20 + 1 = 3. With 45 rows, which is a short
        // last page, it asks for page 3 again.
        requestRecords();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result leaves the list as it is.
        if (requestCode == 86 && resultCode == Activity.RESULT_OK) {
            page = 1;
            requestRecords();
        }
    }

    private void requestRecords() {
        // A GET with targetType, page, pageSize and the user's token. The error alert makes the
        // builder report failures itself, and the callback holds this fragment to deliver the
        // rows.
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryComplaint.getValue())
                .enableErrorAlert().useGet()
                .addParam("targetType", complainType)
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setToken(AppHelper.getToken(getContext()))
                .setCallback(new ComplainRecordsCallback(this))
                .execute();
    }
}
