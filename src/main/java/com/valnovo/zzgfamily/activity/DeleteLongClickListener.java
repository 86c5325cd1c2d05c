/*
 * Long-press counterpart of the delete click: it shows the same confirm dialog, and
 * DeleteLongConfirmListener on the positive button reads this listener's position and owner.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.view.View;

final class DeleteLongClickListener implements View.OnLongClickListener {
    final int position;

    final ReApplyJobExperienceAdapter owner;

    DeleteLongClickListener(ReApplyJobExperienceAdapter reApplyJobExperienceAdapter, int position) {
        this.owner = reApplyJobExperienceAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(owner.activity).setTitle("温馨提示").setMessage("是否要删除？")
                .setPositiveButton("确定", new DeleteLongConfirmListener(this))
                .setNegativeButton("取消", null).create();
        dialog.show();
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }
}
