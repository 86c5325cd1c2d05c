package com.valnovo.zzgfamily.activity;

import android.view.View;

/**
 * Opens the attendance-by-day fragment, named by its class path in a different package root.
 */
final class AttendanceDayClickListener implements View.OnClickListener
{
	private AttendanceActivity activity;

	AttendanceDayClickListener(AttendanceActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView)
	{
		AttendanceActivity.access$2100(activity, "com.valnovo.fujinfamily.activity.fragment.AttendanceByDayFragment");
	}
}
