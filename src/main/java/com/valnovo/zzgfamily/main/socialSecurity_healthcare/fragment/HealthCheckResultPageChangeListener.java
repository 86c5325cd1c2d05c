/*
 * Keeps the fragment's selected year in step with swipes between year pages.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.support.v4.view.ViewPager;

final class HealthCheckResultPageChangeListener implements ViewPager.OnPageChangeListener {
  private HealthCheckResultFragment fragment;

  HealthCheckResultPageChangeListener(HealthCheckResultFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Scroll progress is not used.
   */
  @Override
  public final void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
  }

  @Override
  public final void onPageSelected(int position) {
    // Page index equals index into years, so position 0 is minYear.
    fragment.selectedYear = fragment.years[position];
    HealthCheckResultFragment.selectPageForYear(fragment);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }
}
