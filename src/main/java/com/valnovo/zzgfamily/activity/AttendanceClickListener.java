/*
 * Click handler that asks AttendanceActivity to show a fragment, naming it by
 * AttendanceByDateAreaFragment's fully qualified class name.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.activity.fragment.AttendanceByDateAreaFragment;
import android.view.View;

final class AttendanceClickListener implements View.OnClickListener {
    private AttendanceActivity attendanceActivity;

    AttendanceClickListener(AttendanceActivity attendanceActivity) {
        this.attendanceActivity = attendanceActivity;
    }

    public final void onClick(View view) {
        // showFragment gets the class name string, not a fragment instance.
        attendanceActivity.showFragment(AttendanceByDateAreaFragment.class.getName());
    }
}
