/*
 * Attendance screen with four tabs: day, week, month and date range. Each tab calls showFragment
 * with a fragment class name, which also serves as that fragment's tag. showFragment reuses the
 * tagged fragment if it exists or creates it, shows it and hides the visible one, then restyles
 * the four tabs. The day fragment alone receives initDate, which comes from an optional intent
 * extra.
 */
package com.valnovo.zzgfamily.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.activity.fragment.AttendanceByDateAreaFragment;
import com.valnovo.zzgfamily.activity.fragment.AttendanceByDayFragment;
import com.valnovo.zzgfamily.activity.fragment.AttendanceByMonthFragment;
import com.valnovo.zzgfamily.activity.fragment.AttendanceByWeekFragment;

import java.util.Date;
import java.util.List;

/**
 * Attendance by day, week, month and date range (menu M0007). Each tab's fragment is added once,
 * tagged with its class name, then only shown or hidden.
 */
public class AttendanceActivity extends BaseActivity {

    /**
     * Start date for the day tab; it stays null when the extra is zero or negative.
     */
    private Date initDate;
    private TextView dayTab, weekTab, monthTab, areaTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent by the message centre for an attendance notice; without it the day tab opens on today.
        long initTime = getIntent().getLongExtra(
                "com.valnovo.fujinfamily.activity.fragment.AttendanceByDayFragment.init_Date", System.currentTimeMillis());
        if (initTime > 0) {
            initDate = new Date(initTime);
        }
        setContentView(R.layout.activity_attendance);
        setTitle("考勤");

        dayTab = (TextView) findViewById(R.id.dayTab);
        weekTab = (TextView) findViewById(R.id.weekTab);
        monthTab = (TextView) findViewById(R.id.monthTab);
        areaTab = (TextView) findViewById(R.id.areaTab);

        dayTab.setOnClickListener(new AttendanceDayClickListener(this));
        weekTab.setOnClickListener(new AttendanceWeekClickListener(this));
        monthTab.setOnClickListener(new AttendanceMonthClickListener(this));
        areaTab.setOnClickListener(new AttendanceClickListener(this));

        // The day tab opens first, and it is the only fragment that gets initDate.
        showFragment(AttendanceByDayFragment.class.getName());
    }

    /**
     * The flag is the fragment's class name and its tag.
     */
    void showFragment(String flag) {
        if (flag == null) {
            Toast.makeText(this, "App内部错误，Attendance Flag为空", Toast.LENGTH_SHORT).show();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = null;
        Fragment target = null;
        // Any null entries in the list are skipped below.
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment == null)
                    continue;
                // If several were visible, the last one found becomes current.
                if (fragment.isVisible())
                    current = fragment;
                if (flag.equals(fragment.getTag()))
                    target = fragment;
            }
        }
        // Tapping the tab already shown does nothing, and the tab styling is left as it is.
        if (target != null && target == current)
            return;
        // The first visit to a tab creates its fragment; a later visit finds it by tag and only
        // shows it, so its state is kept.
        if (target == null) {
            if (flag.equals(AttendanceByDayFragment.class.getName()))
                target = AttendanceByDayFragment.newInstance(initDate);
            else if (flag.equals(AttendanceByWeekFragment.class.getName()))
                target = new AttendanceByWeekFragment();
            else if (flag.equals(AttendanceByMonthFragment.class.getName()))
                target = new AttendanceByMonthFragment();
            else if (flag.equals(AttendanceByDateAreaFragment.class.getName()))
                target = new AttendanceByDateAreaFragment();
            else {
                Toast.makeText(this, "App内部错误，无匹配的Attendance", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: moving from day to week the first time adds a week fragment tagged with its
            // class name and hides the day fragment; returning to day shows the tagged day
            // fragment and hides week.
            if (current == null)
                fm.beginTransaction().add(R.id.attendanceCon, target, flag).commit();
            else
                fm.beginTransaction().add(R.id.attendanceCon, target, flag).hide(current).commit();
        } else if (current == null) {
            fm.beginTransaction().show(target).commit();
        } else {
            fm.beginTransaction().show(target).hide(current).commit();
        }
        // The two arrays are parallel: index i of flags names the fragment that tab i opens.
        TextView[] tabs = {dayTab, weekTab, monthTab, areaTab};
        String[] flags = {AttendanceByDayFragment.class.getName(), AttendanceByWeekFragment.class.getName(),
                AttendanceByMonthFragment.class.getName(), AttendanceByDateAreaFragment.class.getName()};
        for (int i = 0; i < tabs.length; i++) {
            boolean selected = flags[i].equals(flag);
            // The selected tab becomes bold black; all the others become regular white.
            tabs[i].setTextColor(selected ? 0xff000000 : 0xffffffff);
            tabs[i].setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
