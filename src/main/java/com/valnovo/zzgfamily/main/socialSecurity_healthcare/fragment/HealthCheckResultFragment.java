/*
 * Hosts year-by-year health check pages behind a ViewPager with a year label, prev/next buttons
 * and a year picker. onCreate sets selectedYear to the current calendar year, reads noticeYear
 * from the arguments and requests the first check year, handing this fragment to the callback.
 * onCreateView looks up the views, builds the picker and hands this fragment to every listener.
 * The static helpers read the shared fields years, minYear, maxYear and selectedYear, so these
 * must be set before the helpers run.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.YearPickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

//体检情况
public class HealthCheckResultFragment extends BaseFragment {

    ImageView prevYearButton, nextYearButton;
    ViewPager viewPager;
    TextView yearText;
    /**
     * refreshYearNavigation compares these with equals, so a null minYear or maxYear leaves the
     * matching button enabled, while selectedYear must be non-null.
     */
    Integer minYear, maxYear, selectedYear;
    public Map<Integer, Fragment> fragments = new HashMap<>();
    YearPickerDialog yearPicker;
    int[] years;
    private String noticeYear;

    // Shows the prev/next buttons as disabled at the year bounds and updates the year label
    static void refreshYearNavigation(HealthCheckResultFragment fragment) {
        if (fragment.selectedYear.equals(fragment.minYear)) {
            fragment.prevYearButton.setBackgroundResource(R.drawable.prev_year_disabled);
        } else {
            fragment.prevYearButton.setBackgroundResource(R.drawable.prev_year_enabled);
        }
        if (fragment.selectedYear.equals(fragment.maxYear)) {
            fragment.nextYearButton.setBackgroundResource(R.drawable.next_year_disabled);
        } else {
            fragment.nextYearButton.setBackgroundResource(R.drawable.next_year_enabled);
        }
        // With selectedYear 2021 the label reads "2021 年".
        fragment.yearText.setText(fragment.selectedYear.toString() + " 年");
    }

    /**
     * Static and package-visible, taking the fragment explicitly, so code in this package that
     * holds a fragment can call it. It scans every entry of years and moves the pager to the index
     * whose value equals selectedYear. With years {2019, 2020, 2021} and selectedYear 2020 the
     * pager shows page 1; with no match or null years the page stays as it was.
     */
    static void selectPageForYear(HealthCheckResultFragment fragment) {
        if (fragment.years != null) {
            for (int i = 0; i < fragment.years.length; i++) {
                if (fragment.selectedYear.intValue() == fragment.years[i]) {
                    fragment.viewPager.setCurrentItem(i);
                }
            }
        }
    }

    // Limits the year picker to the range from minYear to maxYear
    static void applyPickerYearRange(HealthCheckResultFragment fragment) {
        // Both bounds start at 0 and stay 0 if parsing fails, after a toast shows the exception.
        long maxDate = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long minDate = 0L;
        try {
            // Each bound is January 1 of its year at midnight in the default time zone. For
            // minYear 2015 and maxYear 2020 the picker spans 2015-01-01 to 2020-01-01, which still
            // reaches the year 2020.
            minDate = format.parse(fragment.minYear + "-01-01").getTime();
            maxDate = format.parse(fragment.maxYear + "-01-01").getTime();
        } catch (ParseException e) {
            Toast.makeText(fragment.getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        fragment.yearPicker.getDatePicker().setMaxDate(maxDate);
        fragment.yearPicker.getDatePicker().setMinDate(minDate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().setTitle("健康体检");
        setHasOptionsMenu(true);
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        // Read before super.onCreate; getArguments must return a Bundle, which newInstance
        // supplies, and a null result means no notice year.
        noticeYear = getArguments().getString(".main.socialSecurity_healthcare.fragment.UserHealthCheckResultFragment.noticeyear");
        super.onCreate(savedInstanceState);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, null, true
                , RequestType.GET, Urls.queryFirstCheckYear.getValue(), null, AppHelper.getToken(getActivity())
                , new HealthCheckResultOptionsCallback(this)));
    }

    public static HealthCheckResultFragment newInstance(String noticeYear) {
        HealthCheckResultFragment fragment = new HealthCheckResultFragment();
        Bundle args = new Bundle();
        args.putString(".main.socialSecurity_healthcare.fragment.UserHealthCheckResultFragment.noticeyear", noticeYear);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_health_check_result, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.user_health_viewpager);
        yearText = (TextView) view.findViewById(R.id.user_year_text);
        prevYearButton = (ImageView) view.findViewById(R.id.user_year_prev_button);
        nextYearButton = (ImageView) view.findViewById(R.id.user_year_next_button);
        // A null or empty noticeYear labels the current year; otherwise its first four characters
        // are shown, so a non-empty noticeYear needs at least four, for example "2020-05" gives
        // "2020 年".
        if (noticeYear == null || "".equals(noticeYear)) {
            yearText.setText(selectedYear.toString() + " 年");
        }else{
            yearText.setText(noticeYear.substring(0, 4) + " 年");
        }
        // The picker starts at selectedYear, the current year, even when the label shows
        // noticeYear.
        yearPicker = new YearPickerDialog(getActivity(), new HealthCheckResultDateSetListener(HealthCheckResultFragment.this), selectedYear, 1, 1);
        yearText.setOnClickListener(new HealthCheckResultDateClickListener(HealthCheckResultFragment.this));
        prevYearButton.setOnClickListener(new HealthCheckResultDecrementListener(HealthCheckResultFragment.this));
        nextYearButton.setOnClickListener(new HealthCheckResultIncrementListener(HealthCheckResultFragment.this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Page swipes go to a listener built with this fragment.
        viewPager.setOnPageChangeListener(new HealthCheckResultPageChangeListener(HealthCheckResultFragment.this));
    }
}
