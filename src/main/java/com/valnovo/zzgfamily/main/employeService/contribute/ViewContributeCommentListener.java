/*
 * Click handler that stamps the row position on the record, serialises the record to JSON with
 * fastjson under "jsonStr" and starts ContributeCommentActivity. It shares request code 306 with
 * the handler that opens the full text, and the adapter's activity receives the result.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeCommentActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

/**
 * Opens the comments of a contribution of the list.
 */
final class ViewContributeCommentListener implements View.OnClickListener {
    private ContributeRowAdapter adapter;
    private ContributeUserInfo info;
    private int position;

    ViewContributeCommentListener(ContributeRowAdapter adapter, ContributeUserInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Set first, because the JSON is built from the record's current fields.
        info.setRowCount(position);
        Intent intent = new Intent(adapter.activity, ContributeCommentActivity.class);
        intent.putExtra("jsonStr", JSON.toJSONString(info));
        adapter.activity.startActivityForResult(intent, 306);
    }
}
