/*
 * Asks for confirmation before deleting an attachment. It holds the adapter, file bean and data
 * index as package-visible fields for ConfirmDeleteListener to read.
 */
package com.valnovo.zzgfamily.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;

final class DeleteAffixClickListener implements View.OnClickListener {
    final DatingFileAdapter adapter;
    final FileBean bean;
    final int position;

    DeleteAffixClickListener(DatingFileAdapter adapter, FileBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The "確定" label sits on the negative button and triggers the delete. The "取消" label sits
        // on the positive button and only dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(adapter.context).setMessage("是否刪除附件?")
                .setNegativeButton("確定", new ConfirmDeleteListener(this))
                .setPositiveButton("取消", new DismissDialogListener())
                .create();
        dialog.show();
    }
}
