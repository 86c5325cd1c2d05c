/*
 * Finishes a delete request for one row of the activity's experience or skill list. On success the
 * row at the stored position is removed, its adapter is notified, a message goes to the activity's
 * handler, the result is set and a toast is shown. On failure only a toast appears.
 */
package com.valnovo.zzgfamily.activity;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class DeleteCallback implements HttpJsonOptionsCallback {
    private InnerRecruitDetailActivity activity;
    /**
     * 1 selects experienceList and 2 selects skillList. Any other value removes nothing but still
     * sends a message whose what stays 0.
     */
    private int kind;
    /**
     * Index taken when the delete was asked for; it must still point at the same row when the
     * reply arrives.
     */
    private int position;

    DeleteCallback(InnerRecruitDetailActivity activity, int kind, int position) {
        this.activity = activity;
        this.kind = kind;
        this.position = position;
    }

    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            Message message = new Message();
            if (kind == 1) {
                activity.experienceList.remove(position);
                activity.experienceAdapter.notifyDataSetChanged();
                // The handler gets what 21 after an experience delete and 23 after a skill delete.
                message.what = 21;
            } else if (kind == 2) {
                activity.skillList.remove(position);
                activity.skillAdapter.notifyDataSetChanged();
                message.what = 23;
            }
            activity.handler.sendMessage(message);
            // RESULT_OK lets the caller know the data changed.
            activity.setResult(Activity.RESULT_OK);
            Toast.makeText(activity, "删除成功！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "删除失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
