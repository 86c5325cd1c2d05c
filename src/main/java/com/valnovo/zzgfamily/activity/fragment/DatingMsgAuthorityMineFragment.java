/*
 * Shows a paged, pull-to-refresh list of private-access requests with type "1" for the logged-in
 * member. onCreate creates the request list, hands it to the adapter and starts paging at page 1
 * with 10 items per page. onCreateView wires the refresh and load-more listeners and asks the
 * server for the logged-in user's member record through AuthorityMineMemberCallback. Every
 * onResume calls loadList, which shows the refresh spinner and requests the current page, with
 * AuthorityMineDataCallback receiving the reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingAuthority;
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

public class DatingMsgAuthorityMineFragment extends BaseFragment {


    TextView titleText;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    DatingMsgAuthorityMineAdapter adapter;
    /**
     * The same list object is given to the adapter in onCreate.
     */
    List<DatingAuthority> authorities;
    /**
     * Starts empty. loadList sends whatever datingMemberId it holds at the time of the call, which
     * may come before the member lookup has answered.
     */
    DatingMember member;

    /**
     * pageNum counts from 1 and pageSize is 10; loadList sends both with each request.
     */
    int pageNum, pageSize ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authorities = new ArrayList<>();
        member = new DatingMember();
        adapter = new DatingMsgAuthorityMineAdapter(this, authorities);
        pageNum = 1;
        pageSize = 10;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dating_msg, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The spinner's end offset is 24dp converted to pixels, so a screen with density 2.0 gets
        // 48px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new AuthorityMineRefreshListener(this));
        titleText = (TextView) view.findViewById(R.id.tv_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new AuthorityMineLoadMoreListener(this));


        // The lookup is for the logged-in user's own member record, unlike the detail screen,
        // which looks up the other party.
        String empNo = LoginUserStore.getUserNo(getActivity());
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken(getActivity());

        Map<String, Object> params = new HashMap<>();
        params.put("empNo", empNo);
        HttpJsonAsyncOptions options =  new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new AuthorityMineMemberCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list refreshes when the user returns from another
        // screen.
        loadList();
    }

    public final void loadList() {

        String url = Urls.querySecretApplyList.getValue();
        String token = AppHelper.getToken(getActivity());

        Map<String, Object> params = new HashMap<>();
        params.put("datingMemberId", member.getDatingMemberId());
        params.put("page", pageNum);
        params.put("pageSize", pageSize);
        // Type "1" is what separates this list from the other page, which sends "2" to the same
        // endpoint.
        params.put("type", "1");
        // Posted rather than run directly, so the spinner starts from the refresh layout's message
        // queue after the current work.
        refreshLayout.post(new AuthorityMineRefreshStarter(this));
        HttpJsonAsyncOptions options =  new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new AuthorityMineDataCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

    }


}
