/*
 * Shows meal-spending records under four tabs (day, week, month and date range). Each tab is
 * backed by its own fragment, kept alive in one container and switched by show and hide.
 * showFragment finds or creates the fragment for a tag string, hides the visible one, records the
 * choice and restyles the tabs; onCreate opens the day tab. loadConsumeInfo sends a GET request
 * for a start and end date with the stored token and hands the response to a callback that
 * receives this activity.
 */
package com.valnovo.zzgfamily.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.activity.fragment.RepastByDateAreaFragment;
import com.valnovo.zzgfamily.activity.fragment.RepastByDayFragment;
import com.valnovo.zzgfamily.activity.fragment.RepastByMonthFragment;
import com.valnovo.zzgfamily.activity.fragment.RepastByWeekFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepastActivity extends BaseActivity {

    private TextView dayTab;
    private TextView weekTab;
    private TextView monthTab;
    private TextView dateAreaTab;

    /**
     * Tag of the selected tab; only showFragment writes it, and only after a successful switch.
     */
    String currentFlag;
    /**
     * Fragment shown for currentFlag. showFragment's local variable of the same name shadows it
     * and holds the fragment that was visible before the switch.
     */
    Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("就餐消费");
        setContentView(R.layout.activity_repast);

        dayTab = (TextView) findViewById(R.id.id_day);
        weekTab = (TextView) findViewById(R.id.id_week);
        monthTab = (TextView) findViewById(R.id.id_month);
        dateAreaTab = (TextView) findViewById(R.id.id_dateArea);
        
        dayTab.setOnClickListener(new RepastDayClickListener(this));
        weekTab.setOnClickListener(new RepastWeekClickListener(this));
        monthTab.setOnClickListener(new RepastMonthClickListener(this));
        dateAreaTab.setOnClickListener(new RepastDateAreaClickListener(this));
        
        // The day tab uses the tag ending in RepastFragment, not RepastByDayFragment. The same
        // string must match in showFragment's creation branch and its highlight branch.
        showFragment("com.valnovo.fujinfamily.activity.RepastFragment");

    }

    /**
     * Switches to the tab tagged flag. A null flag or an unrecognised tag only shows a toast and
     * logs, leaving the screen and the fields untouched. If the tagged fragment is already the
     * visible one, nothing changes.
     */
    void showFragment(String flag) {
        Fragment showFragment = null;
        Fragment addFragment = null;
        Fragment currentFragment = null;
        if(flag == null) {
            Toast.makeText(this, "App内部错误，Repast Flag为空", Toast.LENGTH_SHORT).show();
            Log.e("AttendanceActivity", "考勤fragment flag不能为空");
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Fragments are matched by tag, so one already added, including one the
            // FragmentManager restored, is reused instead of being added twice. The last visible
            // fragment in the list becomes the one to hide.
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment.isVisible())
                        currentFragment = fragment;
                    if (flag.equals(fragment.getTag()))
                        showFragment = fragment;
                }
            }

            // Example: with day visible, choosing week for the first time finds no week tag, so a
            // new RepastByWeekFragment is added and day is hidden. Choosing day again finds the
            // hidden day fragment, shows it and hides week.
            if(showFragment == null || currentFragment != showFragment) {
                if(showFragment == null) {
                    if("com.valnovo.fujinfamily.activity.RepastFragment".equals(flag)) {
                        addFragment = new RepastByDayFragment();
                    } else if("com.valnovo.fujinfamily.activity.RepastByDateAreaFragment".equals(flag)) {
                        addFragment = new RepastByDateAreaFragment();
                    } else if("com.valnovo.fujinfamily.activity.RepastByWeekFragment".equals(flag)) {
                        addFragment = new RepastByWeekFragment();
                    } else if("com.valnovo.fujinfamily.activity.RepastByMonthFragment".equals(flag)) {
                        addFragment = new RepastByMonthFragment();
                    } else {
                        Toast.makeText(this, "App内部错误，无匹配的Attendance", Toast.LENGTH_SHORT).show();
                        Log.e("AttendanceActivity", "无匹配的Attendance fragment");
                        return;
                    }

                    // On the first call no fragment is visible yet, so the new one is added
                    // without a hide.
                    if(currentFragment == null)
                        fragmentManager.beginTransaction().add(R.id.id_fragment_contain, addFragment, flag).commit();
                    else
                        fragmentManager.beginTransaction().add(R.id.id_fragment_contain, addFragment, flag).hide(currentFragment).commit();

                } else {
                    if(currentFragment == null)
                        fragmentManager.beginTransaction().show(showFragment).commit();
                    else
                        fragmentManager.beginTransaction().show(showFragment).hide(currentFragment).commit();
                }

                // Both fields are set only after a transaction is committed; the unknown-tag
                // branch returns before reaching here.
                currentFlag = flag;
                this.currentFragment = addFragment != null ? addFragment : showFragment;

                // All tabs are reset to white regular text, and then the selected one is drawn
                // black and bold.
                dayTab.setTextColor(Color.WHITE);
                weekTab.setTextColor(Color.WHITE);
                monthTab.setTextColor(Color.WHITE);
                dateAreaTab.setTextColor(Color.WHITE);

                dayTab.setTypeface(Typeface.DEFAULT);
                weekTab.setTypeface(Typeface.DEFAULT);
                monthTab.setTypeface(Typeface.DEFAULT);
                dateAreaTab.setTypeface(Typeface.DEFAULT);

                if(flag.equals("com.valnovo.fujinfamily.activity.RepastFragment")) {
                    dayTab.setTextColor(Color.BLACK);
                    dayTab.setTypeface(Typeface.DEFAULT_BOLD);
                } else if(flag.equals("com.valnovo.fujinfamily.activity.RepastByWeekFragment")) {
                    weekTab.setTextColor(Color.BLACK);
                    weekTab.setTypeface(Typeface.DEFAULT_BOLD);
                } else if(flag.equals("com.valnovo.fujinfamily.activity.RepastByMonthFragment")) {
                    monthTab.setTextColor(Color.BLACK);
                    monthTab.setTypeface(Typeface.DEFAULT_BOLD);
                } else if(flag.equals("com.valnovo.fujinfamily.activity.RepastByDateAreaFragment")) {
                    dateAreaTab.setTextColor(Color.BLACK);
                    dateAreaTab.setTypeface(Typeface.DEFAULT_BOLD);
                }

            }
        }
    }
    
    public final void loadConsumeInfo(String startDateStr, String endDateStr) {
        RequestType type = RequestType.GET;
        String url = Urls.queryPosXfdataByEmpNoAndDStartDateAndEndDate.getValue();
        String jwtToken = AppHelper.getToken(getApplicationContext());
        Map<String, Object> headParams = new HashMap<String, Object>();
        headParams.put("startDateStr", startDateStr);
        headParams.put("endDateStr", endDateStr);
        // The two dates go in the map passed as headParams, with a progress message.
        // RepastDaysCallback receives the result together with this activity.
        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(
                true, "消费信息加载中", true, type, url, headParams, jwtToken, new RepastDaysCallback(this));
        HttpJsonAsyncTask.startRequest(this, httpJsonAsyncOptions);
    }
    
}
