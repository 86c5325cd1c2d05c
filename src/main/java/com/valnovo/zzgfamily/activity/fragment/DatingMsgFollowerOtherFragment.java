/*
 * On view creation it wires the refresh and load-more listeners and looks up the logged-in user's
 * own dating member record through queryMemberByEmpNo. loadFollowerList then requests one
 * queryMatchList page for that member's id, shows the refresh spinner and hands the reply to
 * FollowerOtherListCallback. The list, adapter, member and paging fields are package-visible so
 * those listeners and callbacks can use them.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingFollower;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the match requests other members have sent me (type "2"), paged ten at a time, with
 * pull-to-refresh and load-more.
 */
public class DatingMsgFollowerOtherFragment extends BaseFragment {
    RecyclerView followerListView;
    TextView emptyView;
    SwipeRefreshLayout swipeRefreshLayout;
    List<DatingFollower> followerList;
    /**
     * Starts as an empty DatingMember from onCreate, so loadFollowerList sends a real
     * datingMemberId only after this has been filled, such as from the member lookup started in
     * onCreateView.
     */
    DatingMember datingMember;
    OtherFollowerAdapter adapter;
    /**
     * Read on every loadFollowerList call, so a caller wanting another page sets it first;
     * onCreate starts it at 1.
     */
    int pageNo;
    int pageSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        followerList = new ArrayList<>();
        datingMember = new DatingMember();
        // The adapter is built in onCreate, before any view exists, and attached to the
        // RecyclerView in onCreateView.
        adapter = new OtherFollowerAdapter(this, followerList);
        pageNo = 1;
        pageSize = 10;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dating_follower_mine, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout_03f8);
        followerListView = (RecyclerView) view.findViewById(R.id.recycler_view_03f9);
        emptyView = (TextView) view.findViewById(R.id.title);
        swipeRefreshLayout.setOnRefreshListener(new OtherFragmentRefreshListener(this));
        followerListView.setLayoutManager(new LinearLayoutManager(getContext()));
        followerListView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OtherFragmentLoadMoreListener(this));
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", LoginUserStore.getUserNo(getActivity()));
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, false, RequestType.POST,
                Urls.queryMemberByEmpNo.getValue(), params, AppHelper.getToken(getActivity()), new MemberDetailCallback(this)));
        return view;
    }

    public final void loadFollowerList() {
        Map<String, Object> params = new HashMap<>();
        params.put("datingMemberId", datingMember.getDatingMemberId());
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        params.put("type", "2");
        // Posted to the layout's message queue rather than run directly, so the spinner is started
        // on the UI thread once the current work finishes.
        swipeRefreshLayout.post(new StartRefreshingRunnable(this));
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, false, RequestType.POST,
                Urls.queryMatchList.getValue(), params, AppHelper.getToken(getActivity()), new FollowerOtherListCallback(this)));
    }
}
