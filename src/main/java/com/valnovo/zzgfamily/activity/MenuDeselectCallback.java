/*
 * Handles a menu being removed from the selected list. It clears the selected flag on the matching
 * entry in MyMenuActivity.allMenus and then refreshes allAdapter, so the item shows as unselected
 * in the full list.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.adapter.MenuRemoveListener;
import com.valnovo.zzgfamily.bean.Menu;

final class MenuDeselectCallback implements MenuRemoveListener {
    private MyMenuActivity activity;

    MenuDeselectCallback(MyMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMenuRemoved(Menu menu) {
        try {
            if (menu != null && menu.getMenuName() != null) {
                // Entries are matched by menu number and only the first match is cleared. Null
                // entries and entries without a number are skipped, and any exception during the
                // scan is printed and swallowed.
                for (int i = 0; i < activity.allMenus.size(); ++i) {
                    Menu listMenu = activity.allMenus.get(i);
                    if (listMenu != null && listMenu.getMenuNo() != null) {
                        if (menu.getMenuNo().equals(listMenu.getMenuNo())) {
                            listMenu.setSelect(false);
                            break;
                        }
                    }
                }

                activity.allAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
