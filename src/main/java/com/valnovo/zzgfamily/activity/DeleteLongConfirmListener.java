package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;
import android.os.Message;

import com.valnovo.zzgfamily.bean.JobExperience;

/**
 * Handles a confirmed long-press delete; like the click path it checks the position
 * against the list size.
 */
final class DeleteLongConfirmListener implements DialogInterface.OnClickListener {
    private DeleteLongClickListener parent;

    DeleteLongConfirmListener(DeleteLongClickListener deleteLongClickListener) {
        parent = deleteLongClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int experienceContainerHeight = parent.owner.activity.experienceLayout.getHeight();
        // Row height is set once from the container height over the row count, and only when there
        // are rows.
        if (parent.owner.activity.itemHeight == 0 && parent.owner.activity.experiences.size() > 0) {
            parent.owner.activity.itemHeight = experienceContainerHeight / parent.owner.activity.experiences.size();
        }
        // Skips the delete if the row was already removed.
        if (parent.position < 0 || parent.position >= parent.owner.activity.experiences.size()) {
            dialog.dismiss();
            return;
        }
        JobExperience experience = parent.owner.activity.experiences.get(parent.position);
        if (!experience.isNull()) {
            parent.owner.activity.removeExperience(parent.position);
        } else {
            parent.owner.activity.experiences.remove(parent.position);
            parent.owner.activity.experienceAdapter.notifyDataSetChanged();
            Message message = new Message();
            // What 21 tells the handler to rebind the experience rows.
            message.what = 21;
            parent.owner.activity.handler.sendMessage(message);
        }
        parent.owner.activity.experienceViews.remove(parent.position);
        // move each cached item view after the removed one down by one key
        for (int i = parent.position + 1; i < parent.owner.activity.experienceViews.size() + 1; i++) {
            parent.owner.activity.experienceViews.put(i - 1, parent.owner.activity.experienceViews.remove(i));
        }
        dialog.dismiss();
    }
}
