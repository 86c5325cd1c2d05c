/*
 * Runs after the user confirms deleting a leave detail row. Rows already stored on the server
 * (non-null leaveApplyBId) are deleted by a POST, and its LeaveDeleteCallback removes the row
 * later. Unsaved rows are removed locally at once and the list view is rebound. Message 544
 * reaches detailHandler on both paths, but on the server path only after a successful reply. Any
 * exception inside the try shows a toast and leaves the dialog undismissed by this code.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class LeaveDeleteConfirmListener implements DialogInterface.OnClickListener {

    private LeaveDeleteClickListener holder;

    LeaveDeleteConfirmListener(LeaveDeleteClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // On the first pass only, while currentSubIndex is still 0, it stores the list view's
        // height divided by the row count: a height of 600 with 4 rows gives 150. Later deletions
        // keep that value.
        int currentListViewHeightDP = holder.owner.fragment.mBeanListview.getHeight();
        if (holder.owner.fragment.currentSubIndex == 0) {
            holder.owner.fragment.currentSubIndex = currentListViewHeightDP
                    / holder.owner.fragment.leaveApplyBBs.size();
        }

        try {
            if (holder.owner.fragment.leaveApplyBBs.get(holder.position).getLeaveApplyBId() != null) {
                Long leaveApplyBId = holder.owner.fragment.leaveApplyBBs.get(holder.position).getLeaveApplyBId();
                String token = AppHelper.getToken(holder.owner.fragment.getActivity());
                Map<String, Object> params = new HashMap<>();
                params.put("leaveApplyBId", leaveApplyBId);
                HttpJsonAsyncOptions deleteLeaveByIdOption = new HttpJsonAsyncOptions(
                        RequestType.POST, Urls.deleteLeaveBById.getValue(),
                        params, null, token, new LeaveDeleteCallback(holder.owner, holder.position));
                HttpJsonAsyncTask.startRequest(holder.owner.fragment.getActivity(), deleteLeaveByIdOption);

                // shift the cached row views after the removed position down by one
                holder.owner.fragment.viewCache.remove(holder.position);
                // This shift runs as soon as the request is sent, not in the callback. Example:
                // cached keys 0,1,2,3 and position 1. Key 1 is removed and size becomes 3, so i1
                // runs over 2 and 3, moving key 2 to 1 and key 3 to 2.
                for (int i1 = holder.position + 1; i1 < holder.owner.fragment.viewCache.size() + 1; i1++) {
                    View view = holder.owner.fragment.viewCache.get(i1);
                    holder.owner.fragment.viewCache.remove(i1);
                    holder.owner.fragment.viewCache.put(i1 - 1, view);
                }
            } else {
                // For an unsaved row no request is needed. The whole view cache is cleared rather
                // than shifted, then the adapter is set again and bindLinearLayout is called on
                // the list view.
                holder.owner.fragment.leaveApplyBBs.remove(holder.position);
                if (holder.owner.fragment.viewCache.size() > 0)
                    holder.owner.fragment.viewCache.clear();
                holder.owner.fragment.mBeanListview
                        .setAdapter(holder.owner.fragment.leaveDayAdapter);
                holder.owner.fragment.mBeanListview.bindLinearLayout();
                Message msg = new Message();
                msg.what = 544;
                holder.owner.fragment.detailHandler.sendMessage(msg);
            }
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(holder.owner.fragment.getActivity(), "",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
