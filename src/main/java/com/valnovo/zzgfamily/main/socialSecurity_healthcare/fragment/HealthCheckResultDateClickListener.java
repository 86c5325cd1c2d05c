/*
 * Opens the fragment's year picker when tapped, preset to the fragment's current year.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

final class HealthCheckResultDateClickListener implements View.OnClickListener {
  private HealthCheckResultFragment fragment;

  HealthCheckResultDateClickListener(HealthCheckResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.yearPicker.show();
    // Only the year matters here; the date-set listener ignores the month and day passed back.
    fragment.yearPicker.updateDate(fragment.selectedYear, 1, 1);
  }
}
