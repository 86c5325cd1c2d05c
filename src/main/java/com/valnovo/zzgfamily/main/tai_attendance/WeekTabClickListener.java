/*
 * Switches the attendance screen to the week fragment on click by passing showFragment that
 * fragment's full class name.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.view.View;

final class WeekTabClickListener implements View.OnClickListener {

	private AttendanceTaiActivity activity;

	WeekTabClickListener(AttendanceTaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showFragment("com.valnovo.zzgfamily.main.tai_attendance.AttendanceByWeekTaiFragment");
	}
}
