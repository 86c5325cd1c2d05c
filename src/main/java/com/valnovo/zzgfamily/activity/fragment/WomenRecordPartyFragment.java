/*
 * Shows the user's rest-room applications in a pull-to-refresh list and controls the add action in
 * the toolbar. loadData sends three independent GET requests with the same token: the application
 * records, the available rooms and the most recent filing. Each request gets a callback that is
 * handed this fragment. The package-private fields hasRoom and partyApply are only read here and
 * start as false and null, so adding is refused until something sets them. A pull-to-refresh, or a
 * detail screen that returns RESULT_OK, repeats all three requests.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.WomenPartyDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.adapter.RoomApplyAdapter;
import com.valnovo.zzgfamily.bean.RoomApplyInfo;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's applications for a rest room or bed. A new one needs an available room and a
 * current filing (partyApply); a saved application (request 90) reloads the list.
 */
public class WomenRecordPartyFragment extends BaseToolbarFragment implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mSwipeLayout;
    RecyclerView mRecyclerView;
    RoomApplyAdapter partyAdapter;
    int partyCount;
    boolean hasRoom;
    SpecialWomanApplyB partyApply;

    /** Shows the loaded applications and counts them. */
    final void InitRoomsData(List<RoomApplyInfo> rooms) {
        // The adapter is created in initViews, so this must only be called after initViews has
        // run.
        partyAdapter.setNewData(rooms);
        // Ends the spinner shown by a pull-to-refresh, if the layout exists.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        // Posted through a Handler on the calling thread's looper, so the count runs after this
        // method returns rather than inline.
        new Handler().post(new WomenPartyCountRunnable(this));
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("三期女工休息室");
        // Without this the fragment's onCreateOptionsMenu is not called and the add item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated unattached; initViews expects both swipe_layout and contri_rec in this layout.
        return inflater.inflate(R.layout.fragment_contributi_news, container, false);
    }

    @Override
    protected final void initViews() {
        mSwipeLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swipe_layout);
        mRecyclerView = (RecyclerView) getContentView().findViewById(R.id.contri_rec);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; rows appear only once the records request calls back.
        partyAdapter = new RoomApplyAdapter(new ArrayList<RoomApplyInfo>());
        partyAdapter.setOnRecyclerViewItemClickListener(new WomenPartyItemClickListener(this));
        mRecyclerView.setAdapter(partyAdapter);
        // A swipe calls onRefresh, which reloads all three requests, not just the list.
        mSwipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected final void loadData() {
        // One token read serves all three requests.
        String token = AppHelper.getToken(getActivity());
        // Only this request calls enableErrorAlert; the room and filing requests do not.
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryRecordsByEmpNo.getValue())
                .setToken(token).enableErrorAlert().setCallback(new WomenPartyListCallback(this)).execute();
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryAvailableRoom.getValue())
                .setToken(token).setCallback(new WomenPartyRoomCheckCallback(this)).execute();
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryRecentSpecialWomanApply.getValue())
                .setToken(token).setCallback(new SpecialWomanApplyCallback(this)).execute();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Added in code rather than from a menu resource; the id must match the check in
        // onOptionsItemSelected.
        menu.add(Menu.NONE, R.id.women_record_add, Menu.NONE, "新增").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filing is checked before the room, so when both are missing only the filing toast
        // appears.
        if (item.getItemId() == R.id.women_record_add) {
            if (partyApply == null) {
                Toast.makeText(getActivity(), "暂无有效的三期女工备案，不能申请！", Toast.LENGTH_SHORT).show();
            } else if (!hasRoom) {
                Toast.makeText(getActivity(), "暂无可申请的休息室！", Toast.LENGTH_SHORT).show();
            } else {
                // Code 90 must match the value onActivityResult checks.
                startActivityForResult(new Intent(getActivity(), WomenPartyDetailActivity.class), 90);
            }
            // All three branches consume the click, including the two that only show a toast.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code leaves the list as it is.
        if (requestCode == 90 && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }
}
