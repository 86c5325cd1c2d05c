/*
 * Routes clicks on the submit control to onSubmitClick of ComplainPartyDetailFragment, through the
 * Butter Knife debouncing base that drops a rapid second click.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SubmitClickListener extends DebouncingOnClickListener
{
  private ComplainPartyDetailFragment fragment;

  SubmitClickListener(ComplainPartyDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view)
  {
    this.fragment.onSubmitClick();
  }
}
