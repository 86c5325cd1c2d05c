/*
 * Opens SignDetailActivity for a tapped search result. It passes the tapped WfOrder and the
 * activity's full order list as fastjson strings, fixed source and join markers, and the order's
 * database name and application. The detail screen is started for result with request code 1277.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.bean.WfOrder;

final class SearchResultClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private SignSearchListActivity activity;

    SearchResultClickListener(SignSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this.activity, SignDetailActivity.class);
        WfOrder order = (WfOrder) this.activity.adapter.getItem(position);
        String orderJson = JSONObject.toJSONString(order);
        intent.putExtra("wfOrders", JSONObject.toJSONString(this.activity.orders));
        intent.putExtra("fromstr", "周边系统");
        intent.putExtra("wfOrder", orderJson);
        // The position is sent one-based, so the first row sends 1.
        intent.putExtra("position", position + 1);
        intent.putExtra("isJoined", "Y");
        intent.putExtra("mDataBaseName", order.getDataBaseName());
        intent.putExtra("application", order.getApplication());
        this.activity.startActivityForResult(intent, 1277);
    }
}
