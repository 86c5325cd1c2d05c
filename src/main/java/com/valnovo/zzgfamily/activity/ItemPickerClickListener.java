/*
 * Opens a dialog that lists the activity's performanceNames. ItemSelectListener handles the choice
 * and reaches the activity through this listener's activity field.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.view.View;

final class ItemPickerClickListener implements View.OnClickListener {
    final InnerRecruitDetailActivity activity;

    ItemPickerClickListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(activity.performanceNames.toArray(new String[0]), new ItemSelectListener(this));
        builder.create().show();
    }
}
