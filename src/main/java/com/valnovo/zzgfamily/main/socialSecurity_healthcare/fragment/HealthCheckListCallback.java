/*
 * Re-queries the health-check list at a stored position when an upload callback reports back.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.util.UploadCallback;

final class HealthCheckListCallback implements UploadCallback {
  private HealthCheckListFragment fragment;

  /**
   * Index given to the fragment's query; fixed at construction, so each position needs its own
   * callback.
   */
  private int position;

  HealthCheckListCallback(HealthCheckListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public final void onResult(boolean success, String message) {
    // Both success and message are ignored, so the list reloads whether the upload worked or
    // failed.
    fragment.queryHealthChecks(this.position);
  }
}
