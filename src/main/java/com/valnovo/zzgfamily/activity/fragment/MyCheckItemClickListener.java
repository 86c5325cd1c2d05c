/*
 * Opens SignDetailActivity for a tapped workflow order. The chosen order and the fragment's full
 * allOrders list are passed as fastjson strings. The extras also carry the row position, the
 * order's application value and fixed values such as the database name.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.SignDetailActivity;
import com.valnovo.zzgfamily.bean.WfOrder;

final class MyCheckItemClickListener implements AdapterView.OnItemClickListener
{
    private MyCheckFragment fragment;

    MyCheckItemClickListener(MyCheckFragment myCheckFragment)
    {
        this.fragment = myCheckFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> view, View param, int position, long param1)
    {
        Intent in = new Intent();
        in.setClass(this.fragment.getActivity(), SignDetailActivity.class);
        WfOrder wfOrder = (WfOrder) view.getItemAtPosition(position);
        String orderStr = JSONObject.toJSONString(wfOrder);
        String ordersStr = JSONObject.toJSONString(this.fragment.allOrders);
        in.putExtra("wfOrders", ordersStr);
        in.putExtra("fromstr", "");
        in.putExtra("wfOrder", orderStr);
        in.putExtra("position", position);
        in.putExtra("isJoined", "");
        in.putExtra("mDataBaseName", "zzghome");
        in.putExtra("application", wfOrder.getApplication());
        // The activity is started for a result with request code 0, so the fragment's
        // onActivityResult receives the outcome when the detail screen closes.
        this.fragment.startActivityForResult(in, 0);
    }
}
