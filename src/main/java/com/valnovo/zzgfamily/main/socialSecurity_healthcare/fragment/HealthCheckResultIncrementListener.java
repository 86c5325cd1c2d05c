/*
 * Steps the fragment's selected year forward by one, stopping at its latest year, then re-syncs
 * the page and navigation.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

final class HealthCheckResultIncrementListener implements View.OnClickListener {
  private HealthCheckResultFragment fragment;

  HealthCheckResultIncrementListener(HealthCheckResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
// Clamped at maxYear, which the options callback sets to the current calendar year.
if(fragment.selectedYear < fragment.maxYear) {
  fragment.selectedYear++;
}
    HealthCheckResultFragment.selectPageForYear(fragment);
    HealthCheckResultFragment.refreshYearNavigation(fragment);
  }
}
