/*
 * Selects target type 2: unchecks the employee radio, sets targetType to "2", and swaps the
 * employee panel for the department panel. That value is later sent as target_type to
 * PersonSearchActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SelectionSongChooseType2Listener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongChooseType2Listener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        fragment.employeeRadio.setChecked(false);
        fragment.targetType = "2";
        fragment.employeeLayout.setVisibility(View.GONE);
        fragment.deptLayout.setVisibility(View.VISIBLE);
    }
}
