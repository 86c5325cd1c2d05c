/*
 * Lists the user's filings and reloads them from scratch on every pull and on every successful
 * return. loadRecords clears the rows and resets both in-progress flags, then fires two
 * independent requests whose callbacks fill the filings and the available rooms. Adding a filing
 * opens the detail screen with the flags as extras. The detail screen and the rest-room screen
 * both use request code 1, so onActivityResult reloads after either.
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
import com.valnovo.zzgfamily.activity.WomenRecordDetailActivity;
import com.valnovo.zzgfamily.activity.WomenRecordPartyActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.ApplyActionListener;
import com.valnovo.zzgfamily.adapter.SpecialWomanApplyAdapter;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.valnovo.zzgfamily.bean.SpecialWomanRoom;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The user's pregnancy and breastfeeding filings (三期女工备案), grouped by type. Open or rejected
 * filings (validApplyList) can be deleted in a multi-choice mode; a tap opens a filing, the menu
 * starts a new one, and the sign button of a row leads to the rest-room application when rooms
 * are available.
 */
public class WomenRecordFragment extends BaseFragment implements ApplyActionListener {

    PullToRefreshListView pullToRefresh;
    PullToRefreshBase.Mode lastMode;
    SpecialWomanApplyAdapter roomAdapter;
    List<SpecialWomanApplyB> applyList = new ArrayList<>();
    List<SpecialWomanApplyB> validApplyList = new ArrayList<>();
    List<SpecialWomanRoom> roomList;
    boolean hasRoom;
    /** "true" once a filing of that type is under way, passed on to the detail screen. */
    String hasBornApply = "false";
    String hasFeedApply = "false";

    /**
     * Orders the filings by type, pregnancy ("1") first, and marks the first of each type with
     * index 0 so that the adapter shows the group's header there.
     */
    static void resortValidList(List<SpecialWomanApplyB> list) {
        // Collections.sort is stable, so filings of one type keep their server order; a null type
        // sorts as "null", after the digit types.
        Collections.sort(list, new Comparator<SpecialWomanApplyB>() {
            @Override
            public int compare(SpecialWomanApplyB a, SpecialWomanApplyB b) {
                return String.valueOf(a.getApplyType()).compareTo(String.valueOf(b.getApplyType()));
            }
        });
        String lastType = null;
        // Example: types 2,1,2,1 sort to 1,1,2,2 and get indexes 0,1,0,3, that is, each row's own
        // position, or 0 where a new type starts.
        for (int i = 0; i < list.size(); i++) {
            String type = String.valueOf(list.get(i).getApplyType());
            list.get(i).setIndex(type.equals(lastType) ? i : 0);
            lastType = type;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("三期女工备案");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pulltorefresh_listview, container, false);
        pullToRefresh = (PullToRefreshListView) view.findViewById(R.id.pulllist);
        roomAdapter = new SpecialWomanApplyAdapter(getActivity(), applyList);
        roomAdapter.setCheckMode(1);
        roomAdapter.setActionListener(this);
        pullToRefresh.setAdapter(roomAdapter);
        pullToRefresh.setOnItemClickListener(new RecordItemClickListener(this));
        ListView list = pullToRefresh.getRefreshableView();
        // Modal multi-choice lets a long press start the selection that RecordMultiChoiceListener
        // handles.
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        list.setMultiChoiceModeListener(new RecordMultiChoiceListener(this));
        // Both pull directions reload the whole list; there is no paging.
        pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadRecords();
            }
        });
        loadRecords();
        return view;
    }

    final void loadRecords() {
        // Rows and flags are reset before the requests, so a failed load leaves an empty list with
        // both flags "false".
        applyList.clear();
        roomAdapter.notifyDataSetChanged();
        hasBornApply = "false";
        hasFeedApply = "false";
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.querySpecialWomanApply.getValue())
                .setToken(AppHelper.getToken(getActivity()))
                .showMaskWithMessage("备案信息加载中")
                .setCallback(new WomenRecordLoadCallback(this))
                .execute();
        // Rooms load independently of the filings, and the two replies can arrive in either order.
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryAvailableRoom.getValue())
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new WomenRoomListCallback(this))
                .execute();
    }

    /** The sign button of a row: apply for a rest room. */
    @Override
    public void onAction() {
        // Uses request code 1, the same as a new filing, so a RESULT_OK from either reloads the
        // list.
        startActivityForResult(new Intent(getActivity(), WomenRecordPartyActivity.class), 1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, R.id.women_record_add, Menu.NONE, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.women_record_add) {
            Intent intent = new Intent(getActivity(), WomenRecordDetailActivity.class);
            // The flags travel as strings, with keys prefixed by the detail fragment's class name.
            intent.putExtra(WomenRecordDetailFragment.class.getName() + ".ishuaiCunZai", hasBornApply);
            intent.putExtra(WomenRecordDetailFragment.class.getName() + ".isbuCunZai", hasFeedApply);
            startActivityForResult(intent, 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or any other result leaves the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadRecords();
        }
    }
}
