/*
 * Reopens the main text page from a row. The click records the row's layout position in the item,
 * serializes it and starts ContributeMainTextActivity for a result, exactly as
 * ViewMainTextListener does.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeMainTextActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

/**
 * 打开正文页面
 */
final class ReopenMainTextListener implements View.OnClickListener {

    private UserContributeAdapter adapter;
    private ContributeUserInfo info;
    private BaseViewHolder viewHolder;

    ReopenMainTextListener(UserContributeAdapter adapter, ContributeUserInfo info, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.info = info;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // The layout position is RecyclerView's NO_POSITION (-1) if the holder is not laid out
        // when clicked; that value is sent unchanged.
        info.setRowCount(viewHolder.getLayoutPosition());
        String jsonStr = JSON.toJSONString(info);
        Intent intent = new Intent(adapter.mContext, ContributeMainTextActivity.class);
        // Requires mContext to be a FragmentActivity for the cast below.
        intent.putExtra("jsonStr", jsonStr);
        ((FragmentActivity) adapter.mContext).startActivityForResult(intent, 306);
    }
}
