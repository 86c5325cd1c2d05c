/*
 * Forwards debounced clicks to ContributeMineFragment.onClick, the same handler the first click
 * listener uses, so both views share one click path.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ContributeMineSecondClickListener extends DebouncingOnClickListener {
    private ContributeMineFragment fragment;

    ContributeMineSecondClickListener(ContributeMineFragment contributeMineFragment) {
        fragment = contributeMineFragment;
    }

      @Override
      public final void doClick(View view) {
          fragment.onClick(view);
      }
  }
