/*
 * Drives the record list's multi-select action mode. Entering the mode saves the current
 * pull-to-refresh mode, disables pulling, and swaps in an adapter over validApplyList in check
 * mode 2. Leaving the mode restores the saved mode and an adapter over applyList in check mode 1,
 * so onCreateActionMode must run before onDestroyActionMode for lastMode to hold a value. The menu
 * either toggles every record's check flag or sends one delete request per checked valid record.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.SpecialWomanApplyAdapter;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class RecordMultiChoiceListener implements AbsListView.MultiChoiceModeListener {
    private WomenRecordFragment fragment;

    RecordMultiChoiceListener(WomenRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing is tracked per toggle here; the check flags live on the record objects and are only
     * read when delete runs.
     */
    @Override
    public final void onItemCheckedStateChanged(ActionMode mode, int position,
                                                long id, boolean checked) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed, so it is not refreshed.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Flags are cleared before the list is rebuilt, so no record carries a stale check into
        // the next selection session.
        for (SpecialWomanApplyB e : this.fragment.validApplyList) {
            e.setCheck(false);
        }
        // The full list is re-sorted before it becomes the normal adapter's data again.
        WomenRecordFragment.resortValidList(this.fragment.applyList);

        SpecialWomanApplyAdapter adapter1 = new SpecialWomanApplyAdapter(
                this.fragment.getActivity(), this.fragment.applyList);
        adapter1.setCheckMode(1);
        // lastMode was saved in onCreateActionMode; restoring it brings back whichever pull
        // directions were active before selection began.
        this.fragment.pullToRefresh.setMode(this.fragment.lastMode);
        this.fragment.pullToRefresh.setAdapter(adapter1);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The mode is saved before pulling is disabled below; saving it afterwards would store
        // DISABLED, and the list would stay unpullable after the mode ends.
        this.fragment.lastMode = this.fragment.pullToRefresh.getMode();
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.actionmode_check, menu);
        // Pulling is turned off while selecting, so a refresh cannot replace the list underneath
        // the checked items.
        this.fragment.pullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
        WomenRecordFragment.resortValidList(this.fragment.validApplyList);

        SpecialWomanApplyAdapter adapter1 = new SpecialWomanApplyAdapter(
                this.fragment.getActivity(), this.fragment.validApplyList);
        adapter1.setCheckMode(2);
        adapter1.setMenu(menu);
        this.fragment.pullToRefresh.setAdapter(adapter1);
        // Returning true lets the action mode start; false would cancel it.
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean returnFlag = false;
        switch (item.getItemId()) {
            case R.id.actionCheckAll:
                // The menu item's title doubles as the toggle state: "取消全选" (deselect all) means
                // every record is currently checked, so this branch clears them and flips the
                // title back.
                if ("取消全选".equals(item.getTitle())) {
                    for (Object o : this.fragment.applyList) {
                        SpecialWomanApplyB e = (SpecialWomanApplyB) o;
                        e.setCheck(false);
                    }
                    ((BaseAdapter) ((HeaderViewListAdapter) this.fragment.pullToRefresh
                            .getRefreshableView().getAdapter())
                            .getWrappedAdapter()).notifyDataSetChanged();
                    item.setTitle("全选");
                } else {

                    for (Object o : this.fragment.applyList) {
                        SpecialWomanApplyB e = (SpecialWomanApplyB) o;
                        e.setCheck(true);
                    }
                    ((BaseAdapter) ((HeaderViewListAdapter) this.fragment.pullToRefresh
                            .getRefreshableView().getAdapter())
                            .getWrappedAdapter()).notifyDataSetChanged();
                    item.setTitle("取消全选");
                }
                returnFlag = true;
                break;
            case R.id.actionCheckDelete:
                List<SpecialWomanApplyB> specialWomanApplyBs = new ArrayList<SpecialWomanApplyB>();
                // A snapshot of validApplyList is iterated, so changes to that list during the
                // loop do not affect which records are visited.
                specialWomanApplyBs.addAll(this.fragment.validApplyList);
                for (SpecialWomanApplyB ent : specialWomanApplyBs) {
                    if (ent.isCheck()) {
                        Long SpecialWomanApplyBId = ent.getSpecialWomanApplyBId();
                        // Each checked record gets its own GET request keyed by its B id, with its
                        // own mask and callback. For example, three checked records produce three
                        // separate requests.
                        new HttpJsonRequestBuilder(this.fragment.getActivity())
                                .useGet()
                                .setUrl(Urls.deleteWomanApplyByBId.getValue())
                                .setToken(
                                        AppHelper.getToken((Context) this.fragment.getActivity()))
                                .addParam("sepecialWomanApplyBId",
                                        SpecialWomanApplyBId)
                                .showMaskWithMessage("申请信息删除中")
                                .setCallback(new WomenRecordDeleteCallback(this.fragment, ent))
                                .execute();
                    }
                }
                returnFlag = true;
                break;
        }
        // False for any other menu item reports the click as unhandled.
        return returnFlag;
    }

}
