/*
 * Delete button handler for an uploaded tile: asks for confirmation in an AlertDialog, and only
 * the positive button goes on to delete through DeleteConfirmListener.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;

/**
 * 点击 - 已存在item，删除item
 */
final class DeleteClickListener implements View.OnClickListener {
    final AttachmentAdapter adapter;
    final FileBean bean;
    /**
     * Fixed when convert bound the tile, so it reflects the data order at that moment.
     */
    final int position;

    DeleteClickListener(AttachmentAdapter adapter, FileBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.context);
        alertDialog.setMessage("是否删除附件?");
        alertDialog.setNegativeButton("取消", new DeleteCancelListener());
        //绑定确认点击
        alertDialog.setPositiveButton("确定", new DeleteConfirmListener(this));
        alertDialog.create().show();
    }
}
