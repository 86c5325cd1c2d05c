/*
 * Carries out a confirmed delete for the row whose position and adapter are held by the parent
 * ConfirmDeleteClickListener. It reads and changes shared state on the adapter's activity: the
 * experiences list, the cached item views keyed by position, and the itemHeight value. After a
 * removal, the cached views behind the deleted slot are shifted down one key so that keys keep
 * matching list positions.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private ConfirmDeleteClickListener parent;

    DeleteConfirmListener(ConfirmDeleteClickListener confirmDeleteClickListener) {
        parent = confirmDeleteClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int experienceContainerHeight = parent.owner.activity.experienceLayout.getHeight();
        // Item height is derived only once, from the container height divided by the row count;
        // for example 600 px over 3 rows gives 200. The size check keeps this from dividing by
        // zero.
        if (parent.owner.activity.itemHeight == 0 && parent.owner.activity.experiences.size() > 0) {
            parent.owner.activity.itemHeight = experienceContainerHeight / parent.owner.activity.experiences.size();
        }
        // A position at or past the list end means the list has shrunk since this listener was
        // built; nothing is removed and a toast is shown instead.
        if (parent.owner.activity.experiences.size() > parent.position) {
            // Rows whose isNull() is false go through the activity's removeExperience; the other
            // branch edits the list directly, refreshes the adapter and posts message 21 to the
            // activity handler.
            if (!parent.owner.activity.experiences.get(parent.position).isNull()) {
                parent.owner.activity.removeExperience(parent.position);
                parent.owner.activity.experienceViews.remove(parent.position);
                // move each cached item view after the removed one down by one key
                for (int i = parent.position + 1; i < parent.owner.activity.experienceViews.size() + 1; i++) {
                    View experienceItemView = parent.owner.activity.experienceViews.get(i);
                    parent.owner.activity.experienceViews.remove(i);
                    parent.owner.activity.experienceViews.put(i - 1, experienceItemView);
                }
            } else {
                parent.owner.activity.experiences.remove(parent.position);
                parent.owner.activity.experienceAdapter.notifyDataSetChanged();
                parent.owner.activity.experienceViews.remove(parent.position);
                // Example: removing position 1 from keys 0..3 leaves 0,2,3 with size 3; the loop
                // moves 2 to 1, then 3 to 2, and stops at i = 4.
                for (int i = parent.position + 1; i < parent.owner.activity.experienceViews.size() + 1; i++) {
                    View experienceItemView = parent.owner.activity.experienceViews.get(i);
                    parent.owner.activity.experienceViews.remove(i);
                    parent.owner.activity.experienceViews.put(i - 1, experienceItemView);
                }
                Message message = new Message();
                message.what = 21;
                parent.owner.activity.handler.sendMessage(message);
            }
        } else {
            Toast.makeText(parent.owner.activity, "删除数据异常，请保存或者更新后再进行删除", Toast.LENGTH_SHORT).show();
        }
        // Reached on every path, including the out-of-range one.
        dialog.dismiss();
    }
}
