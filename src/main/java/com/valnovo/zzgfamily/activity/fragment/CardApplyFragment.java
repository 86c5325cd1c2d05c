/*
 * List screen of the user's salary card applications. onCreateView sets up a pull-to-refresh list
 * backed by allItems and starts the first load. loadApplies posts the list query, and
 * CardApplyListCallback handles the reply. The menu's add item opens CardApplyDetailActivity with
 * request code 1, and a RESULT_OK coming back from it reloads the list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.CardApplyDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.DebitCardApplyAdapter;
import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The employee's salary card applications, newest first; a row opens the application, the menu
 * starts a new one.
 */
public class CardApplyFragment extends BaseFragment {

    PullToRefreshListView pullToRefreshList;
    /**
     * The list adapter holds this very list, so it must be changed in place rather than replaced
     * for the rows to follow it.
     */
    final List<DebitCardApplyB> allItems = new ArrayList<>();
    final List<DebitCardApplyB> validItems = new ArrayList<>();
    final List<DebitCardApplyB> invalidItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("工资卡申请");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_apply, container, false);
        pullToRefreshList = (PullToRefreshListView) view.findViewById(R.id.card_apply_list);
        // Only pull-from-start is enabled, and each refresh reloads the whole list; there is no
        // paging.
        pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadApplies();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadApplies();
            }
        });
        ListView list = pullToRefreshList.getRefreshableView();
        list.setAdapter(new DebitCardApplyAdapter(getActivity(), allItems));
        list.setOnItemClickListener(new CardApplyItemClickListener(this));
        loadApplies();
        return view;
    }

    final void loadApplies() {
        ListView list = pullToRefreshList.getRefreshableView();
        // Any footer tagged "footernomoremsg" is taken off before reloading.
        View footer = list.findViewWithTag("footernomoremsg");
        if (footer != null)
            list.removeFooterView(footer);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.POST,
                Urls.queryDebitCards.getValue(), new HashMap<String, Object>(), AppHelper.getToken(getActivity()),
                new CardApplyListCallback(this)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item id 1 is the only item this fragment handles itself.
        menu.add(0, 1, 0, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != 1)
            return super.onOptionsItemSelected(item);
        // Request code 1 ties the detail screen's result to the reload in onActivityResult.
        startActivityForResult(new Intent(getActivity(), CardApplyDetailActivity.class), 1);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; leaving the detail screen without that result keeps the list as
        // it is.
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK)
            loadApplies();
    }
}
