/*
 * Closes the screen when the back control is tapped by finishing the activity behind
 * CommunityDetailFragment's context; the cast requires that context to be an Activity.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.app.Activity;
import android.view.View;

final class CommunityBackClickListener
  implements View.OnClickListener
{
  private CommunityDetailFragment fragment;

  CommunityBackClickListener(CommunityDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    ((Activity)this.fragment.context).finish();
  }
}
