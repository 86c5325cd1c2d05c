/*
 * Click listener bound to one menu item. It passes that item to the activity's
 * onOptionsItemSelected on each click, whichever view was clicked.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.view.MenuItem;
import android.view.View;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.IndexMenuSelectListener 菜单
 */

final class IndexMenuSelectListener implements View.OnClickListener {
    private ContributeIndexActivity activity;
    private MenuItem menuItem;

    IndexMenuSelectListener(ContributeIndexActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        this.activity.onOptionsItemSelected(this.menuItem);
    }
}
