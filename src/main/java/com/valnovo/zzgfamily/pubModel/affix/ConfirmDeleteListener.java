package com.valnovo.zzgfamily.pubModel.affix;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private DeleteClickListener2 parent;

    ConfirmDeleteListener(DeleteClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.adapter.deleteItem(parent.item, parent.holder.getLayoutPosition());
    }
}
