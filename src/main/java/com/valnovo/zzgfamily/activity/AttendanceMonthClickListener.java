/*
 * Click handler that asks the attendance activity to show the month-view fragment, which it names
 * by that fragment class's fully qualified name.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.activity.fragment.AttendanceByMonthFragment;
import android.view.View;

final class AttendanceMonthClickListener implements View.OnClickListener {
    private AttendanceActivity activity;

    AttendanceMonthClickListener(AttendanceActivity attendanceActivity) {
        activity = attendanceActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.showFragment(AttendanceByMonthFragment.class.getName());
    }
}
