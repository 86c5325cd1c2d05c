/*
 * Applies a year chosen in the picker to the fragment: its label, its selected year, the shown
 * page and the navigation state.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class HealthCheckResultDateSetListener implements DatePickerDialog.OnDateSetListener {
  private HealthCheckResultFragment fragment;

  HealthCheckResultDateSetListener(HealthCheckResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int day) {
    fragment.yearText.setText(year + " 年");
    fragment.selectedYear = year;
    // The page is moved first, then the navigation is refreshed; both read the year just stored.
    HealthCheckResultFragment.selectPageForYear(fragment);
    HealthCheckResultFragment.refreshYearNavigation(fragment);
  }
}
