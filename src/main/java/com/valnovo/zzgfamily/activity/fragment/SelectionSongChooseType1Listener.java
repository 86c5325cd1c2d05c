/*
 * Selects target type 1: unchecks the department radio, sets targetType to "1", and swaps the
 * department panel for the employee panel. That value is later sent as target_type to
 * PersonSearchActivity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SelectionSongChooseType1Listener implements View.OnClickListener {
    private SelectionSongFragment fragment;

    SelectionSongChooseType1Listener(SelectionSongFragment ssf) {
        this.fragment = ssf;
    }

    @Override
    public final void onClick(View v) {
        fragment.deptRadio.setChecked(false);
        fragment.targetType = "1";
        fragment.deptLayout.setVisibility(View.GONE);
        fragment.employeeLayout.setVisibility(View.VISIBLE);
    }
}
