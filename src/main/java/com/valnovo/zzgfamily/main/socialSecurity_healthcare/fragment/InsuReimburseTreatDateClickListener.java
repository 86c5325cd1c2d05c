/*
 * Holds one InsuReimburseFragment and passes each click to its onClick, along with the clicked
 * view. Butterknife's base class calls doClick only for clicks that its debounce lets through.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same routing as the other InsuReimburse click listeners.
 */
final class InsuReimburseTreatDateClickListener extends DebouncingOnClickListener {
  private InsuReimburseFragment fragment;

  InsuReimburseTreatDateClickListener(InsuReimburseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(
      View view) {
    fragment.onClick(view);
  }
}
