/*
 * Opens TuanDetailActivity for a tapped tuan row, serializing the matching entry of the fragment's
 * tuanList to a JSON string with fastjson and passing it under a fixed extra key. The row position
 * must index tuanList directly.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.TuanDetailActivity;

final class TuanItemClickListener implements AdapterView.OnItemClickListener {
    private ShopDetailFragment fragment;

    TuanItemClickListener(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), TuanDetailActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.activity.TuanDetailFragment.detail", JSONObject.toJSONString(this.fragment.tuanList.get(position)));
        this.fragment.startActivity(intent);
    }
}
