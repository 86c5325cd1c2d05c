/*
 * Item click handler that opens WomenPartyDetailActivity for the tapped party entry and passes the
 * entry along as a JSON string.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.WomenPartyDetailActivity;

final class WomenPartyItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private WomenRecordPartyFragment fragment;

    WomenPartyItemClickListener(WomenRecordPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // position indexes the adapter's data list directly, so it must be within the list's
        // bounds.
        String info = JSON.toJSONString(fragment.partyAdapter.getData().get(position));
        Intent intent = new Intent(fragment.getActivity(), WomenPartyDetailActivity.class);
        // The detail screen must read back this exact extra key to get the entry.
        intent.putExtra("com.valnovo.fujinfamily.activity.fragment.WomenPartyDetailFragment.RoomApplyInfo", info);
        // Request code 90 marks this launch when the result comes back to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, 90);
    }
}
