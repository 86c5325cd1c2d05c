/*
 * Lists the contribution subjects in a RecyclerView under a SwipeRefreshLayout, loading them with
 * a GET request whose answer goes to ContributeCallback. onRefresh runs on a pull and once at the
 * end of onCreate. A tapped subject's description replaces the container through
 * ContributeSubjectClickListener, which hides the list and adds a back-stack entry;
 * SubjectListBackListener shows the list again when the back stack is empty. showLoadError stops
 * the spinner and shows or hides the error view.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeInfo;
import com.valnovo.zzgfamily.main.employeService.contribute.ContributeInfoAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.List;

/**
 * 征稿主题: the open contribution subjects (ContributeCallback); a subject opens its description,
 * from where the employee writes to it.
 */
public class ContributeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Package-private, so ContributeSubjectClickListener can look up the tapped subject by
     * position; the adapter is given this same list object.
     */
    List<ContributeInfo> contributeInfos = new ArrayList<>();
    ContributeInfoAdapter adapter;
    private SwipeRefreshLayout swipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribute);
        setTitle("征稿主题");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.contribute_swipe);
        swipeLayout.setOnRefreshListener(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.contribute_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContributeInfoAdapter(contributeInfos);
        adapter.setOnRecyclerViewItemClickListener(new ContributeSubjectClickListener(this));
        list.setAdapter(adapter);
        // Needed because the click listener hides the list; without it, the list would stay hidden
        // after back.
        getSupportFragmentManager().addOnBackStackChangedListener(new SubjectListBackListener(this));
        // The first load is started directly, because the refresh listener fires only on a user's
        // pull.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Each call sends the current token from AppHelper, and the answer is handled by a new
        // ContributeCallback.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, true, RequestType.GET,
                Urls.queryContributeSubject.getValue(), AppHelper.getToken(this), new ContributeCallback(this)));
    }

    /** Shows the list again when the subject's description is closed. */
    void showListIfNoSubject() {
        // A count of zero means no description is showing, so the list can come back.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            swipeLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Ends the refresh and tells whether the subjects could be loaded. */
    static void showLoadError(ContributeActivity activity, boolean failed) {
        // Static and package-private, so classes of this package can reach the private
        // swipeLayout; passing true shows the error view and false hides it.
        activity.swipeLayout.setRefreshing(false);
        activity.findViewById(R.id.contribute_load_error).setVisibility(failed ? View.VISIBLE : View.GONE);
    }
}
