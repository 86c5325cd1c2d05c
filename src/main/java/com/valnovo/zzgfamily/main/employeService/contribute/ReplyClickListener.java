/*
 * Opens the second-level comment screen for one message and passes the whole message, serialized
 * to JSON, under the extra "jsonStr".
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeSecondCommentActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;

final class ReplyClickListener implements View.OnClickListener {

    private ContMessageAdapter adapter;
    private ContMessage message;

    ReplyClickListener(ContMessageAdapter adapter, ContMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        String jsonStr = JSONObject.toJSONString(message);
        Intent intent = new Intent(adapter.mContext, ContributeSecondCommentActivity.class);
        intent.putExtra("jsonStr", jsonStr);
        ((FragmentActivity) adapter.mContext).startActivityForResult(intent, 274);
    }
}
