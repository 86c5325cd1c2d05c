/*
 * Lists the logged-in user's match requests in a paged, pull-to-refresh RecyclerView. onCreate
 * creates the list, member, adapter and paging state. onCreateView wires the refresh and load-more
 * listeners and requests the user's member record through MineMemberCallback. Every onResume calls
 * loadMatches, which posts the member's dating id, page, pageSize and type "1", and hands the
 * reply to FollowerListCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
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

public class DatingMsgFollowerMineFragment extends BaseFragment{
    RecyclerView recyclerView;
    List<DatingFollower> followerList;
    DatingMember member;
    MineFollowerAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    TextView titleView;
    int page;
    int pageSize;

    public DatingMsgFollowerMineFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are created in onCreate, so the list, adapter and paging state outlive a rebuilt
        // view.
        followerList = new ArrayList<>();
        member = new DatingMember();
        adapter = new MineFollowerAdapter(this,followerList);
        page = 1;
        // Paging starts at page 1 with 10 items per page.
        pageSize = 10;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dating_follower_mine, container, false);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.refresh_layout_03f8);
        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view_03f9);
        // Sets the spinner's end offset to 24dp converted for the screen density; for example,
        // density 3 gives 72 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new MineRefreshListener(this));
        //init title tv
        titleView = (TextView)view.findViewById(R.id.title);
        //init pagination
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The refresh and load-more listeners each hold this fragment, which owns page and
        // followerList.
        adapter.setOnLoadMoreListener(new MineLoadMoreListener(this));
        String empNoString = LoginUserStore.getUserNo(getActivity());
        String url = Urls.queryMemberByEmpNo.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String,Object> params = new HashMap<>();
        params.put("empNo", empNoString);
        
        // The member lookup runs without a progress dialog, and MineMemberCallback receives this
        // fragment.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new MineMemberCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this page fetches the current page again.
        loadMatches();
    }
    
    public final void loadMatches(){
        String url = Urls.queryMatchList.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String,Object> params = new HashMap<>();
        // The id is read from member at call time, and until member is replaced the empty instance
        // from onCreate supplies it.
        params.put("datingMemberId", member.getDatingMemberId());
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", "1");
    
        // Posted through the refresh layout so MineRefreshRunnable runs on the UI thread after the
        // request is queued.
        refreshLayout.post(new MineRefreshRunnable(this));
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, RequestType.POST, url, params, token, new FollowerListCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

}
