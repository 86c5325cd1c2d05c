/*
 * Drives a paged list of CardException records through package-private state that its helper
 * classes share. ReasonRefreshListener, ExceptionListCallback, ReasonInputListener,
 * MultiChoiceActionModeCallback and DeleteExceptionCallback all receive this fragment and work on
 * its fields. loadData sends the current page number, page size and employee number as a GET and
 * hands the reply to ExceptionListCallback. deleteException posts one id and gives the matching
 * row to DeleteExceptionCallback. onCreateView wires the adapter and the listeners and starts the
 * first load.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MenjinHistoryActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.CardExceptionAdapter;
import com.valnovo.zzgfamily.bean.CardException;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The card-swipe exceptions of an employee, a page at a time. A tap opens the request form; a long
 * press selects requests to delete; the menu looks up another employee's exceptions by number and
 * opens the door-access records around today.
 */
public class CardExceptionApplyHFragment extends BaseFragment {

    PullToRefreshListView listView;
    /**
     * Final, and the same object is handed to the adapter in onCreateView, so rows must be added
     * or removed in place, never by replacing the list.
     */
    final List<CardException> exceptionList = new ArrayList<>();
    /**
     * Final as well, so the helpers that share it must change this one instance rather than swap
     * in a new list.
     */
    final List<CardException> selectedList = new ArrayList<>();
    /**
     * Page counter sent as pageNo; a form returning RESULT_OK resets it to 1, so the reload starts
     * again from the first page.
     */
    int pageNo = 1;
    /**
     * Sent unchanged as pageSize with every list request.
     */
    int pageSize = 20;
    /**
     * Starts as the logged-in user's number and names the employee whose exceptions loadData asks
     * for; the query dialog is pre-filled with it.
     */
    String empNo;
    /**
     * Kept in a field so ReasonInputListener can read the typed number when the query button is
     * pressed.
     */
    EditText empNoInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("刷卡异常");
        // Read here, before onCreateView, so the first loadData already has an employee number.
        empNo = LoginUserStore.getLoginUser(getActivity()).getEmpNo();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_exception_h, container, false);
        listView = (PullToRefreshListView) view.findViewById(R.id.cardExceptionListView);
        // BOTH allows pulls from the top and from the bottom, and ReasonRefreshListener handles
        // both.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new ReasonRefreshListener(this));
        // The adapter and item listeners go on the inner ListView, not on the pull-to-refresh
        // wrapper.
        ListView list = listView.getRefreshableView();
        list.setAdapter(new CardExceptionAdapter(getActivity(), exceptionList));
        list.setOnItemClickListener(new ExceptionItemClickListener(this));
        // In modal multiple choice, a long press starts an action mode run by
        // MultiChoiceActionModeCallback, which also receives the list itself.
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        list.setMultiChoiceModeListener(new MultiChoiceActionModeCallback(this, list));
        // Runs only after the adapter is attached, so the reply has a list to show in.
        loadData();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.cardExceptionQueryEmp, Menu.NONE, "查询工号").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, R.id.cardExceptionMenjin, Menu.NONE, "门禁记录").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.cardExceptionMenjin) {
            // Door-access records of yesterday, today and tomorrow.
            Intent intent = new Intent(getActivity(), MenjinHistoryActivity.class);
            // Today's date is sent as text in dash format under this exact extra key, which the
            // receiving activity must use as well.
            intent.putExtra("com.valnovo.fujinfamily.activity.MenjinHistoryActivity.date", DateUtil.formatDashDate(new Date()));
            startActivity(intent);
            return true;
        }
        // Any item other than the two added here goes to the base class.
        if (item.getItemId() != R.id.cardExceptionQueryEmp)
            return super.onOptionsItemSelected(item);
        // Each query dialog gets a new EditText, pre-filled with the current number, which
        // replaces the one kept from any earlier dialog.
        empNoInput = new EditText(getActivity());
        empNoInput.setText(empNo);
        new CustomDialog.Builder(getActivity()).setTitle("请输入工号").setContentView(empNoInput)
                .setPositiveButton("查询", new ReasonInputListener(this)).setNegativeButton("取消", null).create().show();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads; any other return leaves the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            pageNo = 1;
            loadData();
        }
    }

    final void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("empNo", empNo);
        // The user's token goes with the query, and the reply goes to ExceptionListCallback
        // together with this fragment.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryCardExcepts.getValue(), params, AppHelper.getToken(getActivity()), new ExceptionListCallback(this)));
    }

    /**
     * Both arguments are needed: the request carries only the id, while the callback receives only
     * the row ce.
     */
    final void deleteException(CardException ce, Long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "删除中", true, RequestType.POST,
                Urls.deleteCardExceptById.getValue(), params, AppHelper.getToken(getActivity()), new DeleteExceptionCallback(this, ce)));
    }
}
