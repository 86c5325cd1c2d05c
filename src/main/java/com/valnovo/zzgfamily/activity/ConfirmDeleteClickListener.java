/*
 * Click handler for a row's delete control: it shows a confirm dialog whose positive button hands
 * off to DeleteConfirmListener, which reads this listener's position and owner, while the negative
 * button only closes the dialog.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.view.View;

final class ConfirmDeleteClickListener implements View.OnClickListener {
    /**
     * Row index fixed when the listener is built; it is not updated if earlier rows are removed
     * later.
     */
    final int position;

    final ReApplyJobExperienceAdapter owner;

    ConfirmDeleteClickListener(ReApplyJobExperienceAdapter reApplyJobExperienceAdapter, int position) {
        this.owner = reApplyJobExperienceAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        AlertDialog dialog = new AlertDialog.Builder(owner.activity).setTitle("温馨提示").setMessage("是否要删除？")
                .setPositiveButton("确定", new DeleteConfirmListener(this))
                .setNegativeButton("取消", null).create();
        dialog.show();


    }
}
