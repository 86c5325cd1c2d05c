/*
 * Starts CommunityJoinActivity for the community shown in CommunityDetailFragment, sending its
 * unionInfo as a fastjson string and waiting for a result under request code 107.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityJoinActivity;

final class CommunityJoinClickListener
  implements View.OnClickListener
{
  private CommunityDetailFragment fragment;

  CommunityJoinClickListener(CommunityDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.context, CommunityJoinActivity.class);
    // unionInfo is filled in by UnionInfoCallback once the detail request succeeds.
    intent.putExtra("CommunityJoinFragment.communityStr", JSON.toJSONString(this.fragment.unionInfo));
    this.fragment.startActivityForResult(intent, 107);
  }
}
