/*
 * Click handler that asks the attendance activity to show the by-week fragment, passing that
 * fragment's class name as the key to showFragment.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.activity.fragment.AttendanceByWeekFragment;
import android.view.View;

final class AttendanceWeekClickListener
        implements View.OnClickListener {
    private AttendanceActivity activity;

    AttendanceWeekClickListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showFragment(AttendanceByWeekFragment.class.getName());
    }
}
