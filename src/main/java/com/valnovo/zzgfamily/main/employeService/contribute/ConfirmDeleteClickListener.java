/*
 * Guards row deletion with a confirmation dialog built on the adapter's context. Only the positive
 * button passes this listener on to ConfirmDeleteDialogListener; the negative button gets
 * ContributeDeleteCancelListener.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

final class ConfirmDeleteClickListener implements View.OnClickListener {

    /**
     * Package-visible so ConfirmDeleteDialogListener can read adapter and info back.
     */
    final ContributeRowAdapter adapter;

    final ContributeUserInfo info;

    ConfirmDeleteClickListener(ContributeRowAdapter adapter, ContributeUserInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        new AlertDialog.Builder(adapter.getContext()).setTitle("您确定删除此作品吗？")
                .setPositiveButton("确定", new ConfirmDeleteDialogListener(this))
                .setNegativeButton("取消", new ContributeDeleteCancelListener()).show();
    }
}
