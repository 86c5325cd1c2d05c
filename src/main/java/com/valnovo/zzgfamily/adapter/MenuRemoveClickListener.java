/*
 * Removes a menu entry when its delete icon is tapped. It takes the entry out of the adapter's
 * list, tells the remove listener, if one is set, and refreshes the whole list.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.valnovo.zzgfamily.bean.Menu;

final class MenuRemoveClickListener implements View.OnClickListener {

    private MenuAdapter adapter;
    private int position;

    MenuRemoveClickListener(MenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // The position was fixed at bind time, so it relies on the last refresh having rebound the
        // rows.
        Menu menu = adapter.menus.remove(position);
        if(adapter.removeListener != null) {
            adapter.removeListener.onMenuRemoved(menu);
        }
        // A full refresh rebinds every row, which gives the remaining delete icons their new
        // positions.
        adapter.notifyDataSetChanged();
    }
}
