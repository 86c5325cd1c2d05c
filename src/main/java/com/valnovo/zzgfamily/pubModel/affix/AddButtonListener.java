/*
 * Click handler for the add tile in the attachment grid; each click opens the adapter's add menu
 * through showAddMenu.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.view.View;

/**
 * 点击 - 新增按钮
 */
final class AddButtonListener implements View.OnClickListener {
    private AttachmentAdapter owner;

    AddButtonListener(AttachmentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showAddMenu();
    }
}
