/*
 * Forwards clicks to ContributeMineFragment.onClick after DebouncingOnClickListener filters out
 * rapid repeat taps.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  final class ContributeMineFirstClickListener extends DebouncingOnClickListener {
    private ContributeMineFragment fragment;

    ContributeMineFirstClickListener(ContributeMineFragment contributeMineFragment) {
        fragment = contributeMineFragment;
    }

      @Override
      public final void doClick(View view) {
          // The clicked view is passed along, so one onClick handler serves several views.
          fragment.onClick(view);
      }

  }
