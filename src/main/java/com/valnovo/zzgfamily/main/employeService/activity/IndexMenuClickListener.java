/*
 * Click listener bound to one menu item. It routes a click on a view to the activity's
 * onOptionsItemSelected with that item, so the view acts like the menu entry.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.view.MenuItem;
import android.view.View;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.IndexMenuClickListener 菜单
 */

final class IndexMenuClickListener implements View.OnClickListener {
    private ContributeIndexActivity activity;
    private MenuItem menuItem;

    IndexMenuClickListener(ContributeIndexActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        this.activity.onOptionsItemSelected(this.menuItem);
    }
}
