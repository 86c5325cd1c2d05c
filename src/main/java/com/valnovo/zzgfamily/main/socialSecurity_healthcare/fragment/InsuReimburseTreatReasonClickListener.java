/*
 * Keeps no state besides the fragment reference, so one instance per bound view is enough. The
 * base class decides which clicks actually reach doClick.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks to InsuReimburseFragment.onClick, which handles them by view id.
 */
final class InsuReimburseTreatReasonClickListener extends DebouncingOnClickListener {
  private InsuReimburseFragment fragment;

  InsuReimburseTreatReasonClickListener(InsuReimburseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(
      View view) {
    fragment.onClick(view);
  }
}
