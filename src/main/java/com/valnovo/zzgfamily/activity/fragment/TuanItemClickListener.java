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
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        Intent localIntent = new Intent(this.fragment.getActivity(), TuanDetailActivity.class);
        localIntent.putExtra("com.valnovo.fujinfamily.activity.TuanDetailFragment.detail", JSONObject.toJSONString(this.fragment.tuanList.get(paramInt)));
        this.fragment.startActivity(localIntent);
    }
}
