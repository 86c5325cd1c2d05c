/*
 * Opens the comment page for one contribution. A click writes the row's layout position into the
 * item, serializes the item with fastjson, and starts ContributeCommentActivity for a result.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.main.employeService.activity.ContributeCommentActivity;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

/**
 * 打开点评页面
 */
final class OpenCommentListener implements View.OnClickListener {

    private UserContributeAdapter adapter;
    private ContributeUserInfo info;
    private BaseViewHolder viewHolder;

    OpenCommentListener(UserContributeAdapter adapter, ContributeUserInfo info, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.info = info;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time, so a row that moved after binding sends its current index. This
        // overwrites the row count on the info object itself.
        info.setRowCount(viewHolder.getLayoutPosition());
        String jsonStr = JSON.toJSONString(info);
        Intent intent = new Intent(adapter.mContext, ContributeCommentActivity.class);
        // The adapter's mContext must be a FragmentActivity, or the cast below throws.
        intent.putExtra("jsonStr", jsonStr);
        ((FragmentActivity) adapter.mContext).startActivityForResult(intent, 306);
    }
}
