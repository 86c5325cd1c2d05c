/*
 * Asks for confirmation before deleting one row of a FormListAdapter. The adapter, row data and
 * view holder are kept in package-visible fields, so ConfirmDeleteListener, which is given this
 * object, can reach them.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

final class FormDeleteClickListener implements View.OnClickListener {
    final FormListAdapter adapter;
    final HashMap item;
    final BaseViewHolder holder;

    @Override
    public final void onClick(View v) {
        // The dialog is built on the adapter's mContext, and the cancel button goes to
        // CancelClickListener.
        AlertDialog.Builder builder = new
                AlertDialog.Builder(adapter.mContext).setTitle("您确定删除此申请单吗？").setPositiveButton("确定", new ConfirmDeleteListener(this)).setNegativeButton("取消", new CancelClickListener());
        builder.show();
    }

    FormDeleteClickListener(FormListAdapter adapter, HashMap item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
