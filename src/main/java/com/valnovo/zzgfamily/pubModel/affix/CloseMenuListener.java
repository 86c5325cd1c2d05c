/*
 * Cancel action for the add menu: dismisses the adapter's current popup and clears any animation
 * left on the menu's root layout.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.view.View;
import android.widget.LinearLayout;

/**
 * 弹出选择菜单 - 点击 - 关闭
 */
final class CloseMenuListener implements View.OnClickListener {
    
    private AttachmentAdapter adapter;
    private LinearLayout layout;
    
    CloseMenuListener(AttachmentAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }
    
    @Override
    public final void onClick(View v) {
        // Uses popupWindow as last set by showAddMenu.
        adapter.popupWindow.dismiss();
        layout.clearAnimation();
    }
}
