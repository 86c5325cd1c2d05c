/*
 * Steps the fragment's selected year back by one, stopping at its earliest year, then re-syncs the
 * page and navigation.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

final class HealthCheckResultDecrementListener implements View.OnClickListener {
  private HealthCheckResultFragment fragment;

  HealthCheckResultDecrementListener(HealthCheckResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Clamped at minYear: with selectedYear 2015 and minYear 2015 nothing changes, yet the sync
    // below still runs.
    if(fragment.selectedYear > fragment.minYear) {
      fragment.selectedYear--;
    }
    HealthCheckResultFragment.selectPageForYear(fragment);
    HealthCheckResultFragment.refreshYearNavigation(fragment);
  }
}
