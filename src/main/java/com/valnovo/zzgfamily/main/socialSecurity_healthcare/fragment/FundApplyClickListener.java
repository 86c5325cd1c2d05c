/*
 * Forwards a debounced click from a view to the fragment's own click handler, so rapid repeat taps
 * reach it once.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FundApplyClickListener extends DebouncingOnClickListener {
  private FundApplyFragment fragment;

  FundApplyClickListener(FundApplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(
      View view) {
    // The fragment handles the event, so it can tell which view was clicked from the view
    // argument.
    fragment.onClick(view);
  }
}
