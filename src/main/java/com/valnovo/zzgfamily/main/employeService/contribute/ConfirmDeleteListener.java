/*
 * Runs when the user confirms deleting a comment, and starts the delete request with the adapter,
 * message and row held by the click listener.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    private DeleteCommentClickListener owner;

    ConfirmDeleteListener(DeleteCommentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The holder's layout position is read here, at confirm time, rather than when the delete
        // button was tapped.
        ContMessageAdapter.deleteMessage(owner.adapter, owner.message, owner.holder.getLayoutPosition());
    }
}
