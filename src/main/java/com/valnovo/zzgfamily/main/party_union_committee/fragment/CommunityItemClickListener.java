/*
 * Opens CommunityDetailActivity for a tapped community. The UnionInfo at that grid position is
 * passed as a fastjson string under the key "CommunityDetailFragment.communityStr".
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.bean.UnionInfo;
import com.valnovo.zzgfamily.main.party_union_committee.activity.CommunityDetailActivity;

final class CommunityItemClickListener
  implements AdapterView.OnItemClickListener
{
  private CommunityFragment fragment;

  CommunityItemClickListener(CommunityFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The cast relies on the grid's adapter holding UnionInfo items, as UnionInfoAdapter does.
    String communityJson = JSON.toJSONString((UnionInfo)parent.getItemAtPosition(position));
    Intent intent = new Intent(this.fragment.getActivity(), CommunityDetailActivity.class);
    intent.putExtra("CommunityDetailFragment.communityStr", communityJson);
    this.fragment.startActivity(intent);
  }
}
