/*
 * Shows the members that match a dating search as a paged list with pull to refresh. The keyword
 * and the condition JSON travel in the fragment arguments. loadMembers reads both each time, adds
 * the current page and page size, and posts them to the member query, whose callback receives this
 * fragment. The adapter and the load-more, item-click and refresh listeners are all given this
 * fragment, and members is the list the adapter was built on. onActivityResult updates one row's
 * like count after the member screen returns, instead of reloading the page.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result list of a dating search: the keyword and the condition (a DatingMember as JSON) come
 * from the search tab; pages of 10 members, pull to refresh, scroll for more.
 */
public class DatingSearchListFragment extends BaseFragment {
    /**
     * Argument key for the keyword; the condition uses the plain key "jsonStr".
     */
    private static final String KEYWORD = "com.valnovo.zzgfamily.activity.fragment.DatingSearchListFragment.keyword";
    /**
     * Package-private, so the helper classes built with this fragment can reach the views, the
     * list and the counters.
     */
    SwipeRefreshLayout refreshLayout;
    RecyclerView memberList;
    View emptyView;
    BaseQuickAdapter<DatingMember> memberAdapter;
    /**
     * Backing list handed to the adapter at creation; its rows are read back through getData and
     * getItem.
     */
    List<DatingMember> members = new ArrayList<>();
    /**
     * One-based page number sent with every query; pageSize fixes 10 rows per page.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Row index and like count that onActivityResult compares against; a stale index is caught
     * there by the size check.
     */
    int selectedPosition;
    int likeCount;
    int currentYear;
    int currentMonth;
    int currentDay;

    public static DatingSearchListFragment newInstance(String keyword, String jsonStr) {
        Bundle args = new Bundle();
        args.putString(KEYWORD, keyword);
        args.putString("jsonStr", jsonStr);
        DatingSearchListFragment fragment = new DatingSearchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("搜尋結果");
        // Today's date is read once at creation, so it does not change if the fragment stays alive
        // past midnight.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dating_search_list_fragment, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.dating_search_list_refresh);
        memberList = (RecyclerView) view.findViewById(R.id.dating_search_list);
        emptyView = view.findViewById(R.id.dating_search_list_empty);
        memberList.setLayoutManager(new LinearLayoutManager(getActivity()));
        memberAdapter = new DatingSearchListAdapter(this, members);
        memberAdapter.setOnLoadMoreListener(new DatingListLoadMoreListener(this));
        memberAdapter.setOnRecyclerViewItemClickListener(new DatingListItemClickListener(this));
        memberList.setAdapter(memberAdapter);
        refreshLayout.setOnRefreshListener(new DatingListRefreshListener(this));
        // The first page is requested only after the adapter is attached, so the callback has an
        // adapter to fill.
        loadMembers();
        return view;
    }

    public final void loadMembers() {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", getArguments().getString(KEYWORD));
        // The condition is parsed into a JSON object, so it goes out as a nested object rather
        // than as a quoted string.
        params.put("datingMember", JSONObject.parseObject(getArguments().getString("jsonStr")));
        params.put("page", page);
        params.put("pageSize", pageSize);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.queryMemberByCon.getValue(), params, AppHelper.getToken(getActivity()), new DatingMemberListCallback(this)));
    }

    /** The member screen (request code 1) returns the like count it ended with. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The size check keeps a position that no longer exists, for example after a refresh
        // shrank the list, from reaching getItem.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && selectedPosition < memberAdapter.getData().size()) {
            // With no "likeNum" extra the default equals likeCount, so the test below fails and
            // nothing changes.
            int likeNum = data.getIntExtra("likeNum", likeCount);
            // Only a rise is applied: with likeCount 3, a returned 4 updates the row, while a
            // returned 3 or 2 leaves it as it is. Only that one row is redrawn.
            if (likeNum > likeCount) {
                memberAdapter.getItem(selectedPosition).setLikeNum(likeNum);
                memberAdapter.notifyItemChanged(selectedPosition);
            }
        }
    }
}
