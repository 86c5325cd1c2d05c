/*
 * Runs the favourites list's modal multi-select. Entering the action mode inflates the delete
 * menu, switches the notice adapter to check mode 1 and turns pager paging off; leaving it
 * restores check mode 2 and turns paging back on. The delete action removes each checked notice
 * from fragment.notices, refreshes the list and passes the collected ids to FavActivity with type
 * "A". Each step reaches the notice adapter by unwrapping the list's HeaderViewListAdapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FavActivity;
import com.valnovo.zzgfamily.adapter.CheckablePubNoticeAdapter;
import com.valnovo.zzgfamily.bean.PubNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏Fragment 列表多选监听类.
 */
final class FavMultiChoiceListener implements AbsListView.MultiChoiceModeListener {

    /**
     * Callback that created this listener; it gives access to the fragment, its notices and its
     * pager.
     */
    private FavCallback owner;
    private ListView listView;

    FavMultiChoiceListener(FavCallback owner, ListView listView) {
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.fragment_fav_contextual, menu);
        ((CheckablePubNoticeAdapter) (((HeaderViewListAdapter) (listView.getAdapter())).getWrappedAdapter()))
                .setCheckMode(1);
        ((BaseAdapter) (((HeaderViewListAdapter) (listView.getAdapter())).getWrappedAdapter()))
                .notifyDataSetChanged();
        owner.fragment.viewPager.setPagingEnabled(false);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_favorite_delete:
                // Collects the ids of checked notices as comma-terminated text for the delete
                // request.
                StringBuffer delIds = new StringBuffer("");
                List<PubNotice> pnotices = ((CheckablePubNoticeAdapter) (((HeaderViewListAdapter) (listView.getAdapter())).getWrappedAdapter())).getNotices();
                // The loop walks a copy, so removing from fragment.notices cannot disturb the
                // iteration even if both refer to the same list.
                List<PubNotice> notices = new ArrayList<>();
                notices.addAll(pnotices);
                for (PubNotice it : notices) {
                    if (it.isChecked()) {
                        owner.fragment.notices.remove(it);
                        // Each id gets a trailing comma: checked ids 12 and 15 give "12,15,". With
                        // nothing checked the text stays empty, but deleteFavorites is still
                        // called.
                        delIds.append(it.getHtmlDocId().toString().trim() + ",");
                    }
                }
                ((BaseAdapter) (((HeaderViewListAdapter) (listView.getAdapter())).getWrappedAdapter())).notifyDataSetChanged();
                ((FavActivity) owner.fragment.getActivity()).deleteFavorites("A", delIds.toString());
                break;
            default:
                break;
        }
        // Returning false reports the click as unhandled, and the action mode is not finished
        // here.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        ((CheckablePubNoticeAdapter) (((HeaderViewListAdapter) (listView.getAdapter())).getWrappedAdapter()))
                .setCheckMode(2);
        ((BaseAdapter) (((HeaderViewListAdapter) (listView.getAdapter())).getWrappedAdapter()))
                .notifyDataSetChanged();
        // Paging is turned back on only when the action mode ends.
        owner.fragment.viewPager.setPagingEnabled(true);
    }

    /**
     * Checked state is not tracked here; the delete action reads each notice's isChecked instead.
     */
    @Override
    public final void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {

    }
}
