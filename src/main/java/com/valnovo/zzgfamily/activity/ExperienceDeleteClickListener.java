/*
 * Asks for confirmation before a job experience row is deleted. Confirming passes this listener to
 * ExperienceDeleteConfirmListener, which reads the package-visible adapter and position fields.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.view.View;

final class ExperienceDeleteClickListener implements View.OnClickListener {
    final ExperienceAdapter adapter;
    final int position;

    ExperienceDeleteClickListener(ExperienceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The cancel button has no listener, so cancelling only closes the dialog.
        new AlertDialog.Builder(adapter.activity)
                .setTitle("温馨提示")
                .setMessage("是否要删除？")
                .setPositiveButton("确定", new ExperienceDeleteConfirmListener(this))
                .setNegativeButton("取消", null).create().show();
    }
}
