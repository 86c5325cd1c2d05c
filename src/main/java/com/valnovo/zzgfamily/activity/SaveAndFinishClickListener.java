/*
 * Click handler that sets the menu screen's edit mode to true and then finishes it, unlike
 * FinishClickListener.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class SaveAndFinishClickListener implements View.OnClickListener {
    private MyMenuActivity activity;

    SaveAndFinishClickListener(MyMenuActivity a){
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.setEditMode(true);
        activity.finish();
    }
}
