/*
 * Click handler for the menu edit toggle. It passes the activity's current editMode flag to
 * setEditMode, and only when that flag is true does it also call saveMenus.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class MyMenuToggleListener implements View.OnClickListener {
    private MyMenuActivity activity;

    MyMenuToggleListener(MyMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.editMode) {
            activity.setEditMode(false);
        } else {
            activity.setEditMode(true);
            activity.saveMenus();
        }

    }
}
