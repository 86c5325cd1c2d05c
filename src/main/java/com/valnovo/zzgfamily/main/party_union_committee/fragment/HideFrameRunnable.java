package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.view.View;

final class HideFrameRunnable
  implements Runnable
{
  private CommunityDetailFragment fragment;

  HideFrameRunnable(CommunityDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    // GONE rather than INVISIBLE, so the frame stops taking layout space as well as being hidden.
    this.fragment.mFrame.setVisibility(View.GONE);
  }
}
