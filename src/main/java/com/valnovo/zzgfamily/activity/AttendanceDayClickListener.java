/*
 * Holds the attendance activity and, on a click of any view it is attached to, passes the by-day
 * fragment's fully qualified class name to showFragment.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.activity.fragment.AttendanceByDayFragment;
import android.view.View;

/**
 * Opens the attendance-by-day fragment, named by its class name.
 */
final class AttendanceDayClickListener implements View.OnClickListener
{
	private AttendanceActivity activity;

	AttendanceDayClickListener(AttendanceActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.showFragment(AttendanceByDayFragment.class.getName());
	}
}
