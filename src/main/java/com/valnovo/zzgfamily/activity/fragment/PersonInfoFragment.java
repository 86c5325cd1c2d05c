/*
 * Paged list of the employee's personal-data change applications, with pull-down reload, pull-up
 * paging, multi-select and a 新增 menu item. loadData sends pageNo with a page size of 20, and
 * PersonInfoLoadCallback gets the reply; deleteApply posts one id and passes the item to
 * PersonInfoDeleteCallback. Returning from the new-application screen with RESULT_OK reloads from
 * page 1.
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
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.PersonInfoDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.PersonalInfoAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 员工信息: the employee's personal-data change applications. A tap opens the matching editor, a
 * long press selects drafts to delete, and the menu starts a new application.
 */
public class PersonInfoFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    PullToRefreshListView listView;
    /**
     * The list given to PersonalInfoAdapter; onPullDownToRefresh clears it and notifies the
     * adapter before reloading.
     */
    final List<PersonalInfoApplyB> applyItems = new ArrayList<>();
    /**
     * Emptied together with applyItems on every pull-down reload, so no selection outlives its
     * items.
     */
    final List<PersonalInfoApplyB> checkedItems = new ArrayList<>();
    List<PersonalInfoApplyB> loadedItems;
    String applyType;
    PullToRefreshBase.Mode savedMode;
    PersonalInfoAdapter adapter;
    /**
     * Starts at 1 and is reset to 1 by pull-down; each pull-up adds 1 before loading, so two
     * pull-ups request page 3.
     */
    int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("员工信息");
        // Needed for onCreateOptionsMenu to be called and for the 新增 item to appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_info, container, false);
        listView = (PullToRefreshListView) view.findViewById(R.id.personInfoListView);
        listView.setOnRefreshListener(this);
        ListView list = listView.getRefreshableView();
        adapter = new PersonalInfoAdapter(getActivity(), applyItems, this);
        adapter.setMode(1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new PersonInfoItemClickListener(this));
        // Multiple modal mode turns a long press into a multi-select action mode driven by
        // PersonInfoMultiChoiceListener.
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        list.setMultiChoiceModeListener(new PersonInfoMultiChoiceListener(this));
        // The first page is requested as soon as the view is built.
        loadData();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // R.id.action_edit is reused as the item id that onOptionsItemSelected tests for.
        menu.add(Menu.NONE, R.id.action_edit, Menu.NONE, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_edit)
            return super.onOptionsItemSelected(item);
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(new Intent(getActivity(), PersonInfoDetailActivity.class), 1);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Reuses the pull-down path so the list, the selection and the page number reset
            // together.
            onPullDownToRefresh(listView);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNo = 1;
        applyItems.clear();
        checkedItems.clear();
        // Notifying before the request empties the visible list at once, rather than leaving old
        // rows on screen while loading.
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNo++;
        loadData();
    }

    final void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        // Shows a 加载中 progress dialog and sends the stored token.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryPersonalApplys.getValue(), params, AppHelper.getToken(getActivity()), new PersonInfoLoadCallback(this)));
    }

    public final void deleteApply(PersonalInfoApplyB info, Long id) {
        Map<String, Object> params = new HashMap<>();
        // The id goes under personalInfoApplyBId; info is not sent and is kept for
        // PersonInfoDeleteCallback.
        params.put("personalInfoApplyBId", id);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "删除中", true, RequestType.POST,
                Urls.deletePersonalApply.getValue(), params, AppHelper.getToken(getActivity()), new PersonInfoDeleteCallback(this, info)));
    }
}
