/*
 * Shows a paged, pull-to-refresh list of private-access requests with type "2" for the logged-in
 * member. onCreate creates the request list, hands it to the adapter and sets paging to page 1
 * with 10 items per page. onCreateView wires the refresh and load-more listeners and fetches the
 * logged-in user's member record through AuthorityOtherMemberCallback. Each onResume runs
 * loadList, which shows the spinner and requests the current page, with AuthorityOtherDataCallback
 * receiving the reply.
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

public class DatingMsgAuthorityOtherFragment extends BaseFragment {


    TextView titleText;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    DatingMsgAuthorityOtherAdapter adapter;

    /**
     * This list object is handed to the adapter in onCreate, so both work on the same list.
     */
    List<DatingAuthority> authorities;
    /**
     * Empty until the member lookup answers. loadList uses whatever datingMemberId it holds when
     * called, which may be before that answer arrives.
     */
    DatingMember member;

    /**
     * Paging is 1-based with 10 items per page, and both values go out with every list request.
     */
    int pageNum, pageSize ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authorities = new ArrayList<>();
        member = new DatingMember();
        adapter = new DatingMsgAuthorityOtherAdapter(this, authorities);
        pageNum = 1;
        pageSize = 10;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dating_msg, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The spinner's end offset is 24dp in pixels, so a screen with density 3.0 gets 72px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new AuthorityOtherRefreshListener(this));
        titleText = (TextView) view.findViewById(R.id.tv_title);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new AuthorityOtherLoadMoreListener(this));


        // Looks up the logged-in user's own member record to learn the datingMemberId that list
        // requests need.
        String empNo = LoginUserStore.getUserNo(getActivity());
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken(getActivity());

        Map<String, Object> params = new HashMap<>();
        params.put("empNo", empNo);
        HttpJsonAsyncOptions options =  new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new AuthorityOtherMemberCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list, so changes made on another screen appear on return.
        loadList();
    }

    public final void loadList() {

        String url = Urls.querySecretApplyList.getValue();
        String token = AppHelper.getToken(getActivity());

        Map<String, Object> params = new HashMap<>();
        params.put("datingMemberId", member.getDatingMemberId());
        params.put("page", pageNum);
        params.put("pageSize", pageSize);
        // Type "2" separates this list from the sibling page, which sends "1" to the same
        // endpoint.
        params.put("type", "2");
        // Posting queues the spinner start on the refresh layout instead of running it inside this
        // call.
        refreshLayout.post(new AuthorityOtherRefreshStarter(this));
        HttpJsonAsyncOptions options =  new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new AuthorityOtherDataCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

    }


}
