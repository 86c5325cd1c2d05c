/*
 * Positive-button handler of a delete confirmation that asks the adapter to delete the row held by
 * its FormDeleteClickListener.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private FormDeleteClickListener parent;

    ConfirmDeleteListener(FormDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The position is read at click time, not at bind time.
        parent.adapter.deleteItem(parent.item, parent.holder.getLayoutPosition());
    }
}
