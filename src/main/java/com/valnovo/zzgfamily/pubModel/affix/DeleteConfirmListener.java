/*
 * Positive-button handler of the delete dialog: passes the item and index captured by its
 * DeleteClickListener to the adapter's delete method.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private DeleteClickListener deleteClick;

    DeleteConfirmListener(DeleteClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        deleteClick.adapter.delete(deleteClick.bean, deleteClick.position);
    }
}
