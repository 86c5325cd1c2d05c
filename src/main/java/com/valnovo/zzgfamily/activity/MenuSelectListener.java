/*
 * Decides whether a menu may join the user's selected set, which is capped at seven. When allowed,
 * it adds the menu, refreshes the selected adapter and marks the menu selected, returning true.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.valnovo.zzgfamily.adapter.MenuSelectCallback;
import com.valnovo.zzgfamily.bean.Menu;

final class MenuSelectListener implements MenuSelectCallback {
    private MyMenuActivity activity;

    MenuSelectListener(MyMenuActivity a){
        this.activity = a;
    }

    @Override
    public final boolean canSelect(Menu menu) {
        boolean canSelect = true;
        // A null list is refused the same way as a full one, with the same limit toast, and false
        // is returned.
        if (activity.selectedMenus == null || activity.selectedMenus.size() >= 7) {
            Toast.makeText(activity, "选中的模块不能超过7个", Toast.LENGTH_SHORT).show();
            canSelect = false;
        } else {
            try {
                activity.selectedMenus.add(menu);
                activity.selectedAdapter.notifyDataSetChanged();
                menu.setSelect(true);
            } catch (Exception e) {
                e.printStackTrace();
                canSelect = false;
            }
        }
        return canSelect;
    }
}
