/*
 * Handles the server reply to deleting one saved leave detail row. On success it removes the row,
 * refreshes leaveDayAdapter, sends message 544 to detailHandler, marks the activity result OK and
 * shows a toast. On failure it only shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class LeaveDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LeaveApplyListAdapter owner;
    private int position;

    LeaveDeleteCallback(LeaveApplyListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void callback(boolean success, String message, HttpJsonAsyncOptions options) {
        if (success) {
            Message msg = new Message();
            // position is the index captured when delete was clicked. The row leaves leaveApplyBBs
            // only here, after the server confirms, whereas the view cache was already shifted
            // when the request was sent.
            owner.fragment.leaveApplyBBs.remove(position);
            owner.fragment.leaveDayAdapter.notifyDataSetChanged();
            msg.what = 544;
            owner.fragment.detailHandler.sendMessage(msg);
            owner.fragment.getActivity().setResult(Activity.RESULT_OK);
            Toast.makeText(owner.fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
