/*
 * Receives each menu entry removed from a MenuAdapter.
 */
package com.valnovo.zzgfamily.adapter;

import com.valnovo.zzgfamily.bean.Menu;

public interface MenuRemoveListener {
    void onMenuRemoved(Menu menu);
}
