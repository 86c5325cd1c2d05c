/*
 * Supplies one health-check list fragment per year, reading the year array through the options
 * callback that owns the fragment.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class HealthCheckResultPagerAdapter extends FragmentPagerAdapter {
  /**
   * Path to the fragment's years and fragments map, shared with the options callback.
   */
  private HealthCheckResultOptionsCallback parent;

  HealthCheckResultPagerAdapter(HealthCheckResultOptionsCallback parent,
                                FragmentManager fm) {
    super(fm);
    this.parent = parent;
  }

  @Override
  public final int getCount() {
    // Count follows years, so the array must be filled before the adapter is set.
    return parent.fragment.years.length;
  }

  @Override
  public final Fragment getItem(int position) {
    // FragmentPagerAdapter calls this only when its fragment manager has no fragment for the
    // position. Each call creates a new list fragment and replaces any map entry for that year.
    parent.fragment.fragments.put(
        parent.fragment.years[position],
        HealthCheckListFragment.newInstance(parent.fragment.years[position]));
    return parent.fragment.fragments.get(parent.fragment.years[position]);
  }
}
