/*
 * Runs the delete when the confirm button of the delete prompt is pressed, using the adapter, file
 * bean and position held by the DeleteAffixClickListener that built the prompt.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private DeleteAffixClickListener parent;

    ConfirmDeleteListener(DeleteAffixClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.adapter.delete(parent.bean, parent.position);
    }
}
