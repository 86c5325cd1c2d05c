/*
 * Click handler for a room application's delete button. It turns the row's on-screen position into
 * a data index and asks the adapter to delete that record by its id.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.bean.RoomApplyInfo;

final class RoomApplyDeleteListener implements View.OnClickListener {

    private RoomApplyAdapter adapter;

    private BaseViewHolder holder;

    private RoomApplyInfo info;

    RoomApplyDeleteListener(RoomApplyAdapter adapter, BaseViewHolder holder, RoomApplyInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        // Header rows are subtracted: with one header, a row at layout position 3 maps to data
        // index 2.
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        adapter.deleteRoomApply(position, info.getSpecialWroomApplyHId());
    }

}
