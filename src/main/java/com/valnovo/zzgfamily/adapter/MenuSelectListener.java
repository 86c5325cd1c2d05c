/*
 * On tap, marks the menu at a fixed position as selected and refreshes the adapter. This happens
 * only if the menu is not already selected and the adapter's selectionCallback exists and allows
 * it.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.valnovo.zzgfamily.bean.Menu;

final class MenuSelectListener
        implements android.view.View.OnClickListener {

    private GroupedMenuAdapter adapter;
    private int position;

    MenuSelectListener(GroupedMenuAdapter adapter, int position) {
        this.adapter = adapter;
        // The position is captured at bind time, but the lookup happens on click, so items must
        // still hold an entry at that index.
        this.position = position;
    }

    public final void onClick(View view) {
        Menu menu = this.adapter.items.get(this.position);
        if (!menu.isSelect() && this.adapter.selectionCallback != null && this.adapter.selectionCallback.canSelect(menu)) {
            menu.setSelect(true);
            this.adapter.notifyDataSetChanged();
        }

    }
}
