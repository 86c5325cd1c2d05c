/*
 * Reacts to a long press on a record row by redrawing the whole record list.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class ContributeRecordItemLongClickListener implements BaseQuickAdapter.OnRecyclerViewItemLongClickListener {
    private ContributeRecordFragment fragment;

    ContributeRecordItemLongClickListener(ContributeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(View v, int pos) {
        fragment.adapter.notifyDataSetChanged();
        // Returns false, leaving the long press unconsumed.
        return false;
    }
}
