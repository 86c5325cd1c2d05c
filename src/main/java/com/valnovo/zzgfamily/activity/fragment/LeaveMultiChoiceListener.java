/*
 * Drives the leave list's multi-select action mode. Entering it saves and disables the
 * pull-to-refresh mode and swaps in a new selection adapter over leaveApplyBs. Menu items then
 * delete the checked leaves or check or uncheck them all. Leaving clears every check, restores the
 * saved mode and puts back the fragment's listAdapter. Each adapter access goes through the
 * HeaderViewListAdapter that the refreshable list view returns.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class LeaveMultiChoiceListener implements AbsListView.MultiChoiceModeListener {
    private ApplyLeaveFragment fragment;

    LeaveMultiChoiceListener(ApplyLeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // 此方法来创建出现的ActionMode的条目
        fragment.savedMode = fragment.refreshView.getMode();
        // The refresh mode is read before it is set to DISABLED, so onDestroyActionMode can
        // restore it; pull-to-refresh stays off while items are selected.
        mode.getMenuInflater().inflate(R.menu.menu_topic, menu);
        fragment.refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        fragment.selectAdapter = new LeaveApplyAdapter(fragment, fragment.activity, fragment.leaveApplyBs);
        fragment.refreshView.setAdapter(fragment.selectAdapter);
        // Select mode 2 is set on the new selection adapter here, while onDestroyActionMode sets
        // mode 1 on listAdapter. The unwrapped adapter then receives the action mode's menu and is
        // notified so the rows redraw.
        fragment.selectAdapter.setSelectMode(2);
        ((LeaveApplyAdapter) ((HeaderViewListAdapter) fragment.refreshView
                .getRefreshableView().getAdapter())
                .getWrappedAdapter()).setOptionsMenu(menu);
        ((BaseAdapter) ((HeaderViewListAdapter) fragment.refreshView
                .getRefreshableView().getAdapter())
                .getWrappedAdapter()).notifyDataSetChanged();
        // Returning true lets the action mode start.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed here.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // 具体条目的点击事件
        boolean flag = false;
        // flag becomes true only for the delete and selectAll items, and the framework takes that
        // as the click being consumed.
        switch (item.getItemId()) {
            case R.id.delete:
                // The adapter's list is copied first, so the loop walks a fixed snapshot while
                // entries are removed from the fragment's lists.
                List<LeaveApplyB> lists = new ArrayList<>();
                lists.addAll(((LeaveApplyAdapter) ((HeaderViewListAdapter) fragment.refreshView
                        .getRefreshableView().getAdapter())
                        .getWrappedAdapter()).getLeaveList());
                for (LeaveApplyB b : lists) {
                    // Each checked leave is removed locally at once, and a separate delete POST
                    // carries its leaveApplyHId. EmptyLeaveCallback ignores the reply, so the item
                    // is gone from the list whatever the server answers.
                    if (b.isCheck()) {
                        fragment.leaveApplyBs.remove(b);
                        fragment.leaveApplyHs.remove(b);

                        Long leaveApplyHId = b.getLeaveApplyHId();
                        Map<String, Object> params = new HashMap<>();
                        params.put("leaveApplyHId", leaveApplyHId);
                        HttpJsonAsyncOptions option = new HttpJsonAsyncOptions(
                                RequestType.POST, Urls.deleteLeave.getValue(),
                                params, null, AppHelper.getToken(fragment.activity), new EmptyLeaveCallback());
                        HttpJsonAsyncTask.startRequest(fragment.activity, option);
                    }
                }
                ((BaseAdapter) ((HeaderViewListAdapter) fragment.refreshView
                        .getRefreshableView().getAdapter())
                        .getWrappedAdapter()).notifyDataSetChanged();
                flag = true;
                break;
            case R.id.selectAll:
                List<LeaveApplyB> leaves = (((LeaveApplyAdapter) ((HeaderViewListAdapter) fragment.refreshView
                        .getRefreshableView().getAdapter())
                        .getWrappedAdapter()).getLeaveList());
                // The item's current title picks the branch. One branch clears every check and the
                // other sets every check; each then notifies the adapter and sets a new title.
                if ("".equals(item.getTitle())) {
                    for (LeaveApplyB b : leaves) {
                        b.setCheck(false);
                    }
                    ((BaseAdapter) ((HeaderViewListAdapter) fragment.refreshView
                            .getRefreshableView().getAdapter())
                            .getWrappedAdapter()).notifyDataSetChanged();
                    item.setTitle("");
                    flag = true;
                } else {
                    for (LeaveApplyB b : leaves) {
                        b.setCheck(true);
                    }
                    ((BaseAdapter) ((HeaderViewListAdapter) fragment.refreshView
                            .getRefreshableView().getAdapter())
                            .getWrappedAdapter()).notifyDataSetChanged();
                    item.setTitle("");
                    flag = true;
                }
            // selectAll has no break and falls into default, which only breaks, so flag keeps the
            // value set above.
            default:
                break;
        }

        return flag;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // 退出ActionMode的时候，还原所有状态
        for (LeaveApplyB b : fragment.leaveApplyBs) {
            b.setCheck(false);
        }
        // Checks on leaveApplyBs were cleared just before, so the normal list shows none. Then the
        // mode saved in onCreateActionMode is restored and listAdapter returns in select mode 1.
        fragment.refreshView.setMode(fragment.savedMode);
        fragment.listAdapter.setSelectMode(1);
        fragment.refreshView.setAdapter(fragment.listAdapter);
    }
}
