/*
 * Opens a private chat when a chat-list row is tapped, passing the sender's name and number to
 * ChatActivity. If the conversation has unread messages, it is also marked read.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.ChatActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.adapter.DatingChatAdapter;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;

final class ChatListItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    private DatingMsgChatListFragment fragment;

    private DatingChatAdapter adapter;

    ChatListItemClickListener(DatingMsgChatListFragment fragment, DatingChatAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // The item is looked up by the tapped position in the adapter's current data. A stale
            // or out-of-range position throws, and the catch below turns that into a toast.
            DatingChatPrivate dcp = (DatingChatPrivate) adapter.getData().get(position);
            Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
            intent.putExtra("fjzj.sendername", dcp.getSenderName());
            intent.putExtra("fjzj.senderno", dcp.getSender());
            fragment.startActivityForResult(intent, 0);
            Integer count = dcp.getChartCount();
            // A null or zero count skips the mark-read call. For example, a count of 3 calls
            // markChatRead with this row's view.
            if (count != null && count != 0) DatingMsgChatListFragment.markChatRead(fragment, dcp, view);
        } catch (Exception e) {
            Toast.makeText(MainActivity.getInstance(), "数据下标异常，请重新打开此页面查看！", Toast.LENGTH_SHORT).show();
        }
    }
}
