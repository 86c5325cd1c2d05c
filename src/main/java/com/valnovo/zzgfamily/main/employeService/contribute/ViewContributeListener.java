/*
 * Click handler that opens ContributeMainTextActivity for one row. It writes the row position into
 * the record, passes the whole record as a fastjson string under "jsonStr", and starts the screen
 * for request code 306 from the adapter's activity, which then receives the result.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMainTextActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

/**
 * Opens a contribution of the list (its row number rides along, so the list can update that row).
 */
final class ViewContributeListener implements View.OnClickListener {
    private ContributeRowAdapter adapter;
    private ContributeUserInfo info;
    private int position;

    ViewContributeListener(ContributeRowAdapter adapter, ContributeUserInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Must come before the JSON serialisation, or the old row count is sent.
        info.setRowCount(position);
        Intent intent = new Intent(adapter.activity, ContributeMainTextActivity.class);
        intent.putExtra("jsonStr", JSON.toJSONString(info));
        adapter.activity.startActivityForResult(intent, 306);
    }
}
