/*
 * Hosts four attendance views (day, week, month and date range) in one container and switches
 * between them from tab labels. Each tab gets a listener that holds this activity. showFragment
 * uses the fragment class name as the tag: it shows an existing fragment or creates and adds one,
 * and hides the fragment that was visible. Views opened once therefore keep their state while
 * hidden. The date passed to the day view comes from the launching intent.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;

import java.util.Date;
import java.util.List;

public class AttendanceTaiActivity extends BaseActivity {

	private Date initDate;
	private TextView dayTab, weekTab, monthTab, areaTab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Defaults to now when the extra is absent, so initDate is set unless the sender passes 0
		// or less.
		Long initTime = getIntent().getLongExtra(
				"com.valnovo.fujinfamily.activity.fragment.AttendanceByDayFragment.init_Date", System.currentTimeMillis());
		if (initTime > 0) {
			initDate = new Date(initTime);
		}
		setContentView(R.layout.activity_attendance);

		this.setTitle("考勤");

		dayTab = (TextView) this.findViewById(R.id.dayTab);
		weekTab = (TextView) this.findViewById(R.id.weekTab);
		monthTab = (TextView) this.findViewById(R.id.monthTab);
		areaTab = (TextView) this.findViewById(R.id.areaTab);

		dayTab.setOnClickListener(new DayTabClickListener(this));
		weekTab.setOnClickListener(new WeekTabClickListener(this));
		monthTab.setOnClickListener(new MonthTabClickListener(this));
		areaTab.setOnClickListener(new DateAreaTabClickListener(this));

		// The day view is shown first.
		showFragment(AttendanceByDayTaiFragment.class.getName());
	}

	/**
	 * The flag must be one of the four fragment class names; a null or unknown flag shows an error
	 * toast and changes nothing.
	 */
	void showFragment(String attendanceFlag) {
		if (attendanceFlag == null) {
			Toast.makeText(this, "App内部错误，Attendance Flag为空", Toast.LENGTH_SHORT).show();
			return;
		} else {
			Fragment froward = null;
			Fragment backend = null;
			FragmentManager fm = getSupportFragmentManager();
			// Scans all fragments. A visible fragment becomes backend, and the last visible one
			// found wins. The fragment tagged with the flag becomes froward, whether it is visible
			// or hidden.
			List<Fragment> fragments = fm.getFragments();
			if (fragments != null) {
				for (Fragment frag : fragments) {
					if (frag.isVisible()) {
						if (attendanceFlag.equals(frag.getTag())) {
							backend = frag;
							froward = backend;
						} else {
							backend = frag;
						}
					} else if (attendanceFlag.equals(frag.getTag())) {
						froward = frag;
					}
				}
			}
			// Nothing changes when the requested fragment is already the visible one.
			if (!(froward != null && backend == froward)) {
				if (froward == null) {
					// On the first request for a view, the fragment is built here; only the day
					// view receives initDate, through newInstance.
					if (attendanceFlag.equals(AttendanceByDayTaiFragment.class.getName()))
						froward = AttendanceByDayTaiFragment.newInstance(initDate);
					else if (attendanceFlag.equals(AttendanceByWeekTaiFragment.class.getName()))
						froward = new AttendanceByWeekTaiFragment();
					else if (attendanceFlag.equals(AttendanceByMonthTaiFragment.class.getName()))
						froward = new AttendanceByMonthTaiFragment();
					else if (attendanceFlag.equals(AttendanceByDateAreaTaiFragment.class.getName()))
						froward = new AttendanceByDateAreaTaiFragment();
					else {
						Toast.makeText(this, "App内部错误，无匹配的Attendance", Toast.LENGTH_SHORT).show();
						return;
					}

					// With no visible fragment, as on the first call from onCreate, there is
					// nothing to hide.
					if (backend == null)
						fm.beginTransaction().add(R.id.attendanceCon, froward, attendanceFlag)
								.commit();
					else
						fm.beginTransaction().add(R.id.attendanceCon, froward, attendanceFlag)
								.hide(backend).commit();
				} else {
					// Reuses the hidden fragment instance instead of creating a new one.
					if (backend == null)
						fm.beginTransaction().show(froward).commit();
					else
						fm.beginTransaction().show(froward).hide(backend).commit();
				}
				// All tabs are reset to white regular text, and then the tab matching the flag is
				// made black and bold.
				dayTab.setTextColor(Color.WHITE);
				weekTab.setTextColor(Color.WHITE);
				monthTab.setTextColor(Color.WHITE);
				areaTab.setTextColor(Color.WHITE);
				dayTab.setTypeface(Typeface.DEFAULT);
				weekTab.setTypeface(Typeface.DEFAULT);
				monthTab.setTypeface(Typeface.DEFAULT);
				areaTab.setTypeface(Typeface.DEFAULT);
				if (attendanceFlag.equals(AttendanceByDayTaiFragment.class.getName())) {
					dayTab.setTextColor(Color.BLACK);
					dayTab.setTypeface(Typeface.DEFAULT_BOLD);
				} else if (attendanceFlag.equals(AttendanceByWeekTaiFragment.class.getName())) {
					weekTab.setTextColor(Color.BLACK);
					weekTab.setTypeface(Typeface.DEFAULT_BOLD);
				} else if (attendanceFlag
						.equals(AttendanceByMonthTaiFragment.class.getName())) {
					monthTab.setTextColor(Color.BLACK);
					monthTab.setTypeface(Typeface.DEFAULT_BOLD);
				} else if (attendanceFlag
						.equals(AttendanceByDateAreaTaiFragment.class.getName())) {
					areaTab.setTextColor(Color.BLACK);
					areaTab.setTypeface(Typeface.DEFAULT_BOLD);
				}
			}
		}
	}
}
