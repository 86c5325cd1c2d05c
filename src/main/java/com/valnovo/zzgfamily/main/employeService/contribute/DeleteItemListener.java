/*
 * Handles a dialog button by passing the DeleteWorkClickListener's adapter, its item and its view
 * holder's position to UserContributeAdapter.deleteWork.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.DialogInterface;

/**
 * 删除
 */
final class DeleteItemListener implements DialogInterface.OnClickListener {

    private DeleteWorkClickListener holder;

    DeleteItemListener(DeleteWorkClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The position is read when the button is pressed, not when the dialog opened.
        UserContributeAdapter.deleteWork(holder.adapter, holder.info, holder.holder.getLayoutPosition());
    }
}
