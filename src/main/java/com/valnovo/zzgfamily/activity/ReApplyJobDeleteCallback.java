/*
 * Completes the deletion of one experience row after the server replies. On success it sets
 * RESULT_OK, shows a toast, removes the row at the stored position, refreshes the adapter and
 * posts message 21 so the handler rebinds the experience layout. On failure it only shows a toast.
 */
package com.valnovo.zzgfamily.activity;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ReApplyJobDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InReApplyJobActivity activity;
    private int position;

    ReApplyJobDeleteCallback(InReApplyJobActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void callback(boolean success, String responseText, HttpJsonAsyncOptions options) {
        if (success){
            activity.setResult(Activity.RESULT_OK);
            Toast.makeText(activity, "刪除成功！", Toast.LENGTH_SHORT).show();
            // position is the index captured when this callback was created for the delete.
            activity.experiences.remove(position);
            activity.experienceAdapter.notifyDataSetChanged();
            Message message = new Message();
            message.what = 21;
            activity.handler.sendMessage(message);
        } else {
            Toast.makeText(activity, "删除失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
