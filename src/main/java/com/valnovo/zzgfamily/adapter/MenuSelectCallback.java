/*
 * Lets the owner decide whether a given menu may be marked as selected.
 */
package com.valnovo.zzgfamily.adapter;

import com.valnovo.zzgfamily.bean.Menu;

public interface MenuSelectCallback {

    boolean canSelect(Menu menu);
}
