/*
 * Builds the TOP5 screen: two ListViews, each with its own empty view, under one
 * SwipeRefreshLayout. onCreateView wires the refresh listener and one click listener per list, all
 * holding this fragment. It then posts a start task to the refresh layout and calls refreshData.
 * refreshData posts the TOP5 query without parameters, and DatingTop5DataCallback receives this
 * fragment, whose package-private fields give it the views and lists.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.Calendar;
import java.util.List;

/**
 * The TOP5 screen: the five most liked women and men, each list with its own empty view; pulling
 * down reloads both.
 */
public class DatingTop5Fragment extends BaseFragment {
    SwipeRefreshLayout refreshLayout;
    ListView girlListView;
    ListView boyListView;
    View girlEmptyView;
    View boyEmptyView;
    /**
     * Both start as null; nothing in this class assigns them.
     */
    List<DatingMember> girlList;
    List<DatingMember> boyList;
    int currentYear;
    int currentMonth;
    int currentDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("TOP5");
        // Today's date is captured once at creation.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dating_top5_fragment, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.dating_top5_refresh);
        girlListView = (ListView) view.findViewById(R.id.dating_top5_girl_list);
        boyListView = (ListView) view.findViewById(R.id.dating_top5_boy_list);
        girlEmptyView = view.findViewById(R.id.dating_top5_girl_empty);
        boyEmptyView = view.findViewById(R.id.dating_top5_boy_empty);
        refreshLayout.setOnRefreshListener(new DatingTop5RefreshListener(this));
        girlListView.setOnItemClickListener(new DatingTop5GirlItemClickListener(this));
        boyListView.setOnItemClickListener(new DatingTop5BoyItemClickListener(this));
        // post queues the task on the view's message queue, so it runs after this method returns
        // and the view is attached, while the request below starts at once.
        refreshLayout.post(new DatingTop5RefreshStartTask(this));
        refreshData();
        return view;
    }

    public final void refreshData() {
        // The parameter map is null: the TOP5 query sends only the token.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.queryTop5.getValue(), null, AppHelper.getToken(getActivity()), new DatingTop5DataCallback(this)));
    }
}
