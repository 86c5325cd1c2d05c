/*
 * Reacts to a tap on the announcement entry: it passes the PubNotice stored by
 * AnnouncementCallback to CommunityFragment.openAnnouncement, or shows a short toast while none is
 * stored.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.view.View;
import android.widget.Toast;

final class AnnouncementClickListener
  implements View.OnClickListener
{
  private CommunityFragment fragment;

  AnnouncementClickListener(CommunityFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.fragment.announcement != null)
    {
      CommunityFragment.openAnnouncement(this.fragment, this.fragment.announcement);
      return;
    }
    // This toast shows until the callback has succeeded with an announcement in the reply.
    Toast.makeText(this.fragment.getActivity(), "未查到成立社團的相關公告！", Toast.LENGTH_SHORT).show();
  }
}
