/*
 * Sends clicks on the object selector to onObjectSelectedClick of ComplainPartyDetailFragment. The
 * Butter Knife debouncing base drops a rapid repeat click before doClick runs.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ObjectSelectClickListener extends DebouncingOnClickListener
{
  private ComplainPartyDetailFragment fragment;

  ObjectSelectClickListener(ComplainPartyDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view)
  {
    this.fragment.onObjectSelectedClick();
  }
}
