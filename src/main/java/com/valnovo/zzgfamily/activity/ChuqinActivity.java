/*
 * Four tabs share one fragment container, and the flag of the shown tab is kept in
 * fragmentClassName. A tab tap goes through onClick to showFragment, which builds a new fragment
 * for that flag, swaps it into the container and bolds only that tab's label. onDateChanged sends
 * the chosen period to the count service with the token from AppHelper. The reply goes to
 * AttendanceSummaryCallback, which is given this activity.
 */
package com.valnovo.zzgfamily.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.activity.fragment.CountInfoByMonthFragment;
import com.valnovo.zzgfamily.activity.fragment.CountInfoByYearFragment;
import com.valnovo.zzgfamily.activity.fragment.DepartRankByMonthFragment;
import com.valnovo.zzgfamily.activity.fragment.DepartRankByYearFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * Attendance statistics by month and by year (menu M0008). The tab's fragment asks for the counts
 * of its period through onDateChanged; AttendanceSummaryCallback hands them to the fragment on screen.
 */
public class ChuqinActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These two flags are only compared with equals and used as fragment tags, never resolved to a
     * class here, so all that matters is that the four flags differ.
     */
    static final String MONTH_FLAG = "com.valnovo.fujinfamily.activity.OvertimeByMonthycqFragment";
    static final String YEAR_FLAG = "com.valnovo.fujinfamily.activity.OvertimeByMonthncqFragment";
    /**
     * The ranking tabs use their fragment class names as flags.
     */
    static final String RANK_MONTH_FLAG = DepartRankByMonthFragment.class.getName();
    static final String RANK_YEAR_FLAG = DepartRankByYearFragment.class.getName();

    /**
     * Null until the first showFragment call. Both fields are package-visible, so other code in
     * this package can read which tab and which fragment instance are on screen.
     */
    String fragmentClassName;
    Fragment currentFragment;
    private TextView monthTab, yearTab, rankMonthTab, rankYearTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuqin);
        setTitle("出勤统计");
        monthTab = (TextView) findViewById(R.id.chuqinMonthTab);
        yearTab = (TextView) findViewById(R.id.chuqinYearTab);
        monthTab.setOnClickListener(this);
        yearTab.setOnClickListener(this);
        rankMonthTab = (TextView) findViewById(R.id.chuqinRankMonthTab);
        rankYearTab = (TextView) findViewById(R.id.chuqinRankYearTab);
        rankMonthTab.setOnClickListener(this);
        rankYearTab.setOnClickListener(this);
        // The month tab is the starting tab. fragmentClassName is still null at this point, so the
        // equality check in showFragment fails and the fragment is always built.
        showFragment(MONTH_FLAG);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the year and two ranking tabs falls through to the month flag.
        showFragment(v == yearTab ? YEAR_FLAG : v == rankMonthTab ? RANK_MONTH_FLAG : v == rankYearTab ? RANK_YEAR_FLAG : MONTH_FLAG);
    }

    private void showFragment(String flag) {
        // A tap on the tab already shown does nothing, so its fragment and the data it loaded are
        // not rebuilt.
        if (flag.equals(fragmentClassName))
            return;
        fragmentClassName = flag;
        // Anything that matches none of the first three flags gets the year-ranking fragment.
        currentFragment = MONTH_FLAG.equals(flag) ? new CountInfoByMonthFragment() : YEAR_FLAG.equals(flag) ? new CountInfoByYearFragment()
                : RANK_MONTH_FLAG.equals(flag) ? new DepartRankByMonthFragment() : new DepartRankByYearFragment();
        // replace removes whatever fragment was in chuqinCon and tags the new one with its flag.
        getSupportFragmentManager().beginTransaction().replace(R.id.chuqinCon, currentFragment, flag).commit();
        // Exactly one of the four labels ends up bold: the one whose flag equals the flag being
        // shown.
        monthTab.setTypeface(MONTH_FLAG.equals(flag) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        yearTab.setTypeface(YEAR_FLAG.equals(flag) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rankMonthTab.setTypeface(RANK_MONTH_FLAG.equals(flag) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rankYearTab.setTypeface(RANK_YEAR_FLAG.equals(flag) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Loads the counts of the period [startDate, endDate).
     */
    public final void onDateChanged(String startDate, String endDate) {
        // The service takes the period as the parameters startDateStr and endDateStr, passed
        // exactly as the fragment gave them.
        Map<String, Object> params = new HashMap<>();
        params.put("startDateStr", startDate);
        params.put("endDateStr", endDate);
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "出勤信息加载中", true, RequestType.GET,
                Urls.queryCountInfo.getValue(), params, AppHelper.getToken(this), new AttendanceSummaryCallback(this)));
    }
}
