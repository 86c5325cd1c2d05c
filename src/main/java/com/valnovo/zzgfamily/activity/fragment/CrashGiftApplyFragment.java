/*
 * Lists the user's gift-money applications, fetched by one POST whose reply goes to a
 * CashgiftLoadCallback built with this fragment. Every reload path calls loadApplies, which
 * fetches the whole list again: first view creation, a pull in either direction, and the return
 * from CashgiftDetailActivity. CashgiftApplyAdapter is built over cashgiftApplies. Item clicks and
 * the multi-choice action mode are handled by listener classes that also receive this fragment.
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
import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.CashgiftDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.CashgiftApplyAdapter;
import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The employee's gift-money applications (marriage, then birth); open ones ("0") can be picked
 * and deleted with a long press, a row opens the application, the menu starts a new one.
 */
public class CrashGiftApplyFragment extends BaseFragment {

    PullToRefreshListView applyListView;
    PullToRefreshBase.Mode savedMode;
    final List<CashgiftApplyB> cashgiftApplies = new ArrayList<>();
    final List<CashgiftApplyB> deletableApplies = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("礼金申请");
        // Without this, onCreateOptionsMenu is not called and the add item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crash_gift_apply, container, false);
        applyListView = (PullToRefreshListView) view.findViewById(R.id.cashgift_apply_list);
        applyListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Both pull directions run the same full reload, and no page or offset is sent; the mode
        // set above enables only pull-down.
        applyListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadApplies();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadApplies();
            }
        });
        CashgiftApplyAdapter adapter = new CashgiftApplyAdapter(getActivity(), cashgiftApplies);
        adapter.setMode(1);
        applyListView.setAdapter(adapter);
        // The click and choice listeners go on the inner ListView from getRefreshableView, not on
        // the pull-to-refresh wrapper.
        ListView list = applyListView.getRefreshableView();
        list.setOnItemClickListener(new CashgiftItemClickListener(this));
        // CHOICE_MODE_MULTIPLE_MODAL starts a contextual action mode on long press, and
        // CashgiftActionModeCallback drives it.
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        list.setMultiChoiceModeListener(new CashgiftActionModeCallback(this));
        loadApplies();
        return view;
    }

    final void loadApplies() {
        ListView list = applyListView.getRefreshableView();
        // A footer tagged footernomoremsg, if one is attached, is removed before each request.
        // findViewWithTag returns null when there is none, so the removal is skipped.
        View footer = list.findViewWithTag("footernomoremsg");
        if (footer != null)
            list.removeFooterView(footer);
        // The parameter map is empty; besides the URL, the request carries only the token from
        // AppHelper.getToken.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.POST,
                Urls.queryCashgiftApply.getValue(), new HashMap<String, Object>(), AppHelper.getToken(getActivity()),
                new CashgiftLoadCallback(this)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(0, 1, 0, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the item with id 1, added in onCreateOptionsMenu, is handled here.
        if (item.getItemId() != 1)
            return super.onOptionsItemSelected(item);
        startActivityForResult(new Intent(getActivity(), CashgiftDetailActivity.class), 1111);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1111 matches the launch above. The list is reloaded whatever the result
        // code, so even a cancelled detail screen triggers a fetch.
        if (requestCode == 1111)
            loadApplies();
    }
}
