/*
 * Drives the list's multi-choice delete mode for application records. Starting the mode saves the
 * pull mode and disables pulling. It also swaps in an adapter over checkedItems only, in adapter
 * mode 2 with the delete menu. Ending the mode clears every checked flag and swaps back to an
 * adapter over applyItems in mode 1, with the saved pull mode. Menu taps either toggle select-all
 * or delete each ticked record through the fragment.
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
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.PersonalInfoAdapter;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class PersonInfoMultiChoiceListener implements AbsListView.MultiChoiceModeListener {
    private PersonInfoFragment fragment;

    PersonInfoMultiChoiceListener(PersonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {

        // The flags are cleared so that a later selection starts with nothing ticked.
        for (PersonalInfoApplyB item : fragment.checkedItems) {
            item.setChecked(false);
        }
        PersonalInfoAdapter checkDecoAdapter = new PersonalInfoAdapter(fragment.getActivity(), fragment.applyItems,fragment);
        checkDecoAdapter.setMode(1);
        // Restores the pull mode captured in onCreateActionMode.
        fragment.listView.setMode(fragment.savedMode);
        fragment.listView.setAdapter(checkDecoAdapter);

    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // checkedItems holds the deletable records, so an empty list means there is nothing to
        // delete and the mode is torn down at once.
        if (fragment.checkedItems.size() > 0) {
            fragment.savedMode = fragment.listView.getMode();
            MenuInflater menuInflater = mode.getMenuInflater();
            menuInflater.inflate(R.menu.menu_catalog_del, menu);
            fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            PersonalInfoAdapter checkDecoAdapter = new PersonalInfoAdapter(fragment.getActivity(), fragment.checkedItems , fragment);
            checkDecoAdapter.setMode(2);
            checkDecoAdapter.setMenu(menu);
            fragment.listView.setAdapter(checkDecoAdapter);
        } else {
            Toast.makeText(fragment.getContext(), "无可删除记录", Toast.LENGTH_SHORT).show();
            onDestroyActionMode(mode); // 一出现即消失
        }
        // Returning true lets the action mode start even in the empty case.
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean ret = false;
        List<PersonalInfoApplyB> setToDelete = new ArrayList<>();
        switch (item.getItemId()) {
            case R.id.window_ok:
                // The item's title holds the current state. While it reads the clear-all text,
                // every record is unticked and the title flips back; otherwise every record is
                // ticked.
                if ("取消全选".equals(item.getTitle())) {
                    for (PersonalInfoApplyB feedBack : fragment.applyItems) feedBack.setChecked(false);
                    ((BaseAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
                    item.setTitle("全选");
                } else {
                    for (PersonalInfoApplyB feedBack : fragment.applyItems) feedBack.setChecked(true);
                    ((BaseAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
                    item.setTitle("取消全选");
                }
                ret = true;
                break;
            case R.id.window_cancel:
                setToDelete.addAll(fragment.checkedItems);
                // Only records that are still ticked are deleted, each by its own request through
                // fragment.deleteApply with its id.
                for (int i = 0; i < fragment.checkedItems.size(); i++) {
                    PersonalInfoApplyB feedBack = fragment.checkedItems.get(i);
                    if (feedBack.isChecked()) {
                        Long placeId = feedBack.getPersonalInfoApplyBId();
                       fragment.deleteApply(feedBack, placeId);
                    }
                }
                ((BaseAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
                ret = true;
                break;
        }

        // False tells the framework that item ids other than the two handled here were not
        // consumed.
        return ret;
    }

    @Override
    public final void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {

    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the menu was not changed.
        return false;
    }
}
