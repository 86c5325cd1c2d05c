/*
 * Sets grid span sizes for the menu list by reading each position's menu level from the activity's
 * allMenus.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v7.widget.GridLayoutManager;

import com.valnovo.zzgfamily.bean.Menu;

final class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private MyMenuActivity activity;

    MenuSpanSizeLookup(MyMenuActivity a){
        this.activity = a;
    }

    /**
     * Positions index straight into allMenus, so that list must line up with the adapter's items.
     */
    @Override
    public final int getSpanSize(int position) {
        // level-2 menus are section headers spanning the full row
        return activity.allMenus.get(position).getLevel() == 2 ? 4 : 1;
    }

}
