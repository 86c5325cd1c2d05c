/*
 * Opens the tapped menu entry through the adapter's selectionHelper, but does nothing while the
 * adapter's editable flag is set.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.valnovo.zzgfamily.bean.Menu;

final class MenuClickListener
        implements android.view.View.OnClickListener {

    private GroupedMenuAdapter adapter;
    private Menu menu;

    MenuClickListener(GroupedMenuAdapter adapter, Menu menu) {
        this.adapter = adapter;
        this.menu = menu;
    }

    public final void onClick(View view) {
        if (!this.adapter.editable) {
            this.adapter.selectionHelper.openMenu(this.menu);
        }
    }
}
