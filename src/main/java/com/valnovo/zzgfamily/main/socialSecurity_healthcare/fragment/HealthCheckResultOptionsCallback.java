/*
 * Handles the server's answer for the health-check result screen. It reads the first check year,
 * builds the fragment's years array from then up to the current year, and installs a pager with
 * one page per year. It then syncs the selected page, navigation and picker range. The pager
 * adapter reads the fragment through this callback's field, so this object must outlive the
 * adapter.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.util.Calendar;

final class HealthCheckResultOptionsCallback
    implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
  /**
   * Read by the pager adapter, so it is package-visible and final.
   */
  final HealthCheckResultFragment fragment;

  HealthCheckResultOptionsCallback(HealthCheckResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void callback(boolean isSuccess, String msg,
                             HttpJsonAsyncOptions options) {
    // On failure nothing is set up: years stays as it was and no adapter is attached.
    if (isSuccess) {
      JSONObject result = JSON.parseObject(msg);
      String firstCheckYearStr = result.getString("firstCheckYear");
      if (!firstCheckYearStr.equals("")) {
        fragment.minYear = Integer.valueOf(firstCheckYearStr);
      } else {
        // Zero marks "no first year"; it is replaced below once maxYear is known.
        fragment.minYear = 0;
      }
      Calendar calendar = Calendar.getInstance();
      fragment.selectedYear = calendar.get(Calendar.YEAR);
      fragment.maxYear = calendar.get(Calendar.YEAR);
      if (fragment.minYear == 0) {
        fragment.minYear = fragment.maxYear;
      }
      // Inclusive range: firstCheckYear "2012" in 2016 gives 2016 - 2012 + 1 = 5 entries, 2012 to
      // 2016. An empty value gives one entry.
      fragment.years = new int[fragment.maxYear - fragment.minYear + 1];
      int firstYear = fragment.minYear;
      for (int i = 0; i < fragment.years.length; i++) {
        fragment.years[i] = firstYear;
        firstYear++;
      }
      // The adapter is created after years is filled, because its count and pages come from that
      // array.
      fragment.viewPager.setAdapter(new HealthCheckResultPagerAdapter(this,
          fragment.getChildFragmentManager()));
      fragment.viewPager.setCurrentItem(fragment.years.length);
      HealthCheckResultFragment.selectPageForYear(fragment);
      HealthCheckResultFragment.refreshYearNavigation(fragment);
      // Runs after minYear and maxYear are final, so the picker range matches the pages.
      HealthCheckResultFragment.applyPickerYearRange(fragment);
    }
  }
}
