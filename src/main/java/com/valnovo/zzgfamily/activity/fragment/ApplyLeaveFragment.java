/*
 * Pages the employee's leave requests into a pull-to-refresh list. Pull-down and a return from the
 * detail screen reset pageNo to 1, and pull-up raises it by one. loadLeaves then requests that
 * page with the token and a LeaveListCallback. success takes a page response and either replaces
 * or appends the rows. It also narrows the refresh mode once the server total has been reached. A
 * tap sends the chosen row to ApplyLeaveDetailActivity as JSON.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ApplyLeaveDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The employee's leave requests, a page at a time. A tap opens the request; a long press selects
 * requests to delete; the menu starts a new request.
 */
public class ApplyLeaveFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {

    FragmentActivity activity;
    final Handler handler = new Handler();
    PullToRefreshListView refreshView;
    PullToRefreshBase.Mode savedMode;
    LeaveApplyAdapter listAdapter;
    LeaveApplyAdapter selectAdapter;
    /**
     * Rows shown by listAdapter; success clears this list on page 1 and appends later pages, and
     * onItemClick indexes into it.
     */
    final List<LeaveApplyB> leaveApplyBs = new ArrayList<>();
    /**
     * Receives exactly the same rows as leaveApplyBs, in the same order, and success clears and
     * fills both together.
     */
    final List<LeaveApplyB> leaveApplyHs = new ArrayList<>();
    /**
     * 1-based page that loadLeaves requests next; success rolls it back after a failed pull-up.
     */
    private int pageNo = 1;
    /**
     * Rows per page. With a total of 45, for example, the list is complete after page 3 (20 + 20 +
     * 5).
     */
    private static final int PAGE_SIZE = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        activity.setTitle("请假申请");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_leave, container, false);
        refreshView = (PullToRefreshListView) view.findViewById(R.id.leaveApplyListView);
        // BOTH enables pull-down for page 1 and pull-up for the next page; success narrows this to
        // PULL_FROM_START once every row is loaded.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);
        listAdapter = new LeaveApplyAdapter(this, activity, leaveApplyBs);
        listAdapter.setSelectMode(1);
        refreshView.setAdapter(listAdapter);
        ListView list = refreshView.getRefreshableView();
        list.setOnItemClickListener(this);
        // Modal multi-choice makes a long press start an action mode driven by
        // LeaveMultiChoiceListener; outside that mode a tap still reaches onItemClick.
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        list.setMultiChoiceModeListener(new LeaveMultiChoiceListener(this));
        // A request is sent every time the view is created, using whatever pageNo currently holds.
        loadLeaves();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.leaveApplyNew, Menu.NONE, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.leaveApplyNew)
            return super.onOptionsItemSelected(item);
        new CustomDialog.Builder(activity).setTitle("提示").setMessage("请如实填写请假信息，提交后进入签核流程。")
                .setPositiveButton("确定", new LeaveDetailOpenListener(this)).create().show();
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include header views, so with one header, position 1 is row 0; header
        // taps and out-of-range positions are ignored.
        int index = position - refreshView.getRefreshableView().getHeaderViewsCount();
        if (index < 0 || index >= leaveApplyBs.size())
            return;
        Intent intent = new Intent(activity, ApplyLeaveDetailActivity.class);
        // The request travels as a fastjson string under this key for the detail screen to read.
        intent.putExtra("com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.LeaveApplyBStr",
                JSON.toJSONString(leaveApplyBs.get(index)));
        startActivityForResult(intent, 2016);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return carrying code 2016 reloads from page 1, whatever its resultCode, so the list
        // is replaced.
        if (requestCode == 2016) {
            pageNo = 1;
            loadLeaves();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
        pageNo = 1;
        loadLeaves();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
        // pageNo is raised before the request is sent; if the request fails, success lowers it
        // again so the next pull-up asks for the same page.
        pageNo++;
        loadLeaves();
    }

    private void loadLeaves() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryLeavesByPage.getValue(), params, AppHelper.getToken(activity), new LeaveListCallback(this)));
    }

    /**
     * Takes a page of requests: the first page replaces the list, later pages are appended.
     */
    final void success(boolean success, String message) {
        // The refresh indicator is stopped first, so it ends on both failure and success.
        refreshView.onRefreshComplete();
        if (!success) {
            // For example, a failed page 3 returns pageNo to 2, while a failed page 1 leaves it at
            // 1.
            if (pageNo > 1)
                pageNo--;
            return;
        }
        JSONObject json = JSON.parseObject(message);
        JSONArray array = json.getJSONArray("leaveApplyBs");
        // A missing leaveApplyBs array counts as an empty page; otherwise Gson rebuilds the rows,
        // reading dates in the yyyy-MM-dd'T'HH:mm:ss form.
        List<LeaveApplyB> page = array == null ? new ArrayList<LeaveApplyB>() : new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().<List<LeaveApplyB>>fromJson(array.toJSONString(), new LeaveApplyBListTypeToken().getType());
        // Page 1 replaces both lists even when it is empty, so a refresh drops rows the server no
        // longer returns.
        if (pageNo == 1) {
            leaveApplyBs.clear();
            leaveApplyHs.clear();
        }
        leaveApplyBs.addAll(page);
        leaveApplyHs.addAll(page);
        // A missing total reads as 0 through getIntValue, so any list size then stops pull-up;
        // with a total of 45, pull-up stops after page 3.
        if (leaveApplyBs.size() >= json.getIntValue("total"))
            refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listAdapter.notifyDataSetChanged();
    }
}
