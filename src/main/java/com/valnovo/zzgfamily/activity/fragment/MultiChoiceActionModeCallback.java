/*
 * Runs the multi-select action mode of the card exception list on CardExceptionApplyHFragment.
 * Entering the mode saves and disables the pull-to-refresh mode, inflates the menu, and swaps in
 * an adapter over selectedList in mode 2. Menu items either delete the checked rows through the
 * fragment or toggle every row's checked flag. Leaving the mode restores the saved pull mode,
 * clears the checks, puts back an adapter over exceptionList in mode 1, and reloads from page 1.
 * onCreateActionMode must run before onDestroyActionMode, because the restore uses savedMode.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.CardExceptionAdapter;
import com.valnovo.zzgfamily.bean.CardException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class MultiChoiceActionModeCallback implements AbsListView.MultiChoiceModeListener {

    private CardExceptionApplyHFragment fragment;
    private ListView listView;

    MultiChoiceActionModeCallback(CardExceptionApplyHFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    /**
     * Holds the pull mode from before the action mode opened. It stays null until
     * onCreateActionMode runs.
     */
    private PullToRefreshBase.Mode savedMode;

    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework that the menu was not changed.
        return false;
    }

    public final void onDestroyActionMode(ActionMode mode) {
        fragment.listView.setMode(savedMode);
        for (CardException cardException : fragment.selectedList) {
            cardException.setChecked(false);
        }
        // Each adapter swap is read back through fragment.listView.getRefreshableView(). The casts
        // only work if listView is that same view.
        listView.setAdapter(new CardExceptionAdapter(fragment.getActivity(), fragment.exceptionList));
        CardExceptionAdapter mAdapter = (CardExceptionAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView()
                .getAdapter()).getWrappedAdapter();
        mAdapter.setMode(1);
        mAdapter.notifyDataSetChanged();
        // Reloading from page 1 replaces the list, so rows removed by deletes during the mode are
        // re-fetched from the server's current state.
        fragment.pageNo = 1;
        fragment.loadData();
    }

    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        savedMode = fragment.listView.getMode();
        fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
        mode.getMenuInflater().inflate(R.menu.cashgift_apply_mulsel, menu);
        // During the mode the list shows only the selectable rows.
        listView.setAdapter(new CardExceptionAdapter(fragment.getActivity(),
                fragment.selectedList));
        CardExceptionAdapter mAdapter = (CardExceptionAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView()
                .getAdapter()).getWrappedAdapter();
        mAdapter.setMode(2);
        mAdapter.notifyDataSetChanged();
        return true;
    }

    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        CardExceptionAdapter mAdapter = (CardExceptionAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView()
                .getAdapter()).getWrappedAdapter();
        switch (item.getItemId()) {
            case R.id.delete: {
                List<CardException> exceptions = new ArrayList<>();
                exceptions.addAll(fragment.selectedList);
                // Each checked row is sent as its own delete request. DeleteExceptionCallback
                // removes it from the lists only when its reply succeeds.
                for (CardException ce : fragment.selectedList) {
                    if (ce.isChecked()) {
                        Long id = ce.getCardExceptApplyBId();

                        fragment.deleteException(ce, id);
                    }
                }
                return true;
            }
            case R.id.selectall: {
                // The menu title carries the toggle state. The branch flips it after setting the
                // flags.
                if ("取消全选".equals(item.getTitle())) {
                    // selectedList holds the same objects as exceptionList, so flagging every row
                    // in exceptionList also flags every row the adapter shows.
                    for (CardException ce : fragment.exceptionList) {
                        ce.setChecked(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    item.setTitle("全选");
                } else {
                    for (CardException ce : fragment.exceptionList) {
                        ce.setChecked(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    item.setTitle("取消全选");
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Does nothing. The checked state used here lives in each CardException's checked flag.
     */
    public final void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {

    }
}
