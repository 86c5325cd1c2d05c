/*
 * Opens the chat popup for the long-pressed row, looking up the DatingChatPrivate at that position
 * in the adapter's data.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.adapter.DatingChatAdapter;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;

final class DatingChatLongClickListener implements BaseQuickAdapter.OnRecyclerViewItemLongClickListener {
    private DatingMsgChatListFragment fragment;
    private DatingChatAdapter adapter;
    DatingChatLongClickListener(DatingMsgChatListFragment fragment, DatingChatAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        try {
            DatingChatPrivate dcp = (DatingChatPrivate) adapter
                    .getData()
                    .get(position);
            DatingMsgChatListFragment.showChatPopup(fragment, dcp, view);
        } catch (Exception e) {
            Toast.makeText(MainActivity.getInstance(), "", Toast.LENGTH_SHORT).show();
        }
        // The method returns false whether or not the popup was shown.
        return false;
    }
}
