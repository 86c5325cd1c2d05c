/*
 * Opens ComplainPartyDetailActivity for a tapped complaint record, passing the fragment's
 * complainType and the record serialized by fastjson, and waits for a result under request code
 * 86.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyDetailActivity;
import com.valnovo.zzgfamily.main.party_union_committee.bean.ComplaintRec;

final class ComplainRecItemClickListener
  implements BaseQuickAdapter.OnRecyclerViewItemClickListener
{
  private ComplainPartyFragment fragment;

  ComplainRecItemClickListener(ComplainPartyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(View view, int position)
  {
    // position indexes the adapter's current data list directly, so it must match what the list
    // shows.
    String recordJson = JSON.toJSONString((ComplaintRec)this.fragment.recordAdapter.getData().get(position));
    Intent intent = new Intent(this.fragment.getActivity(), ComplainPartyDetailActivity.class);
    intent.putExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type", this.fragment.complainType);
    intent.putExtra("ComplainPartystr", recordJson);
    // ComplainRecordsCallback uses the same request code when it opens a blank form.
    this.fragment.startActivityForResult(intent, 86);
  }
}
