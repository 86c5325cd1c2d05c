/*
 * Opens a menu entry when its row is tapped. Taps are ignored while the adapter is in edit mode.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.valnovo.zzgfamily.bean.Menu;

final class MenuItemClickListener implements View.OnClickListener {

    private MenuAdapter adapter;
    private Menu menu;
    MenuItemClickListener(MenuAdapter adapter, Menu menu) {
        this.adapter = adapter;
        this.menu = menu;
    }
    @Override
    public void onClick(View view) {
        // The flag is read at click time, not at bind time, so a mode change applies at once.
        if(!adapter.editable) {
            adapter.menuManager.openMenu(menu);
        }
    }
}
