/*
 * Binds room application records into a quick-adapter list and deletes them through the server.
 * convert fills the form number, employee number, status label, room name and dates, using a blank
 * or a placeholder text for nulls, and attaches a delete listener. RoomApplyDeleteListener calls
 * deleteRoomApply, which posts the record id with the stored token. RoomApplyDeleteCallback then
 * removes the row once the request succeeds.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RoomApplyInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RoomApplyAdapter extends BaseQuickAdapter<RoomApplyInfo> {

    public RoomApplyAdapter(List<RoomApplyInfo> data) {
        super(R.layout.room_apply_info, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, RoomApplyInfo item) {
        String formNo = item.getFormNo();
        String empNo = item.getEmpNo();
        Date specialBeginDate = item.getSpecialBeginDate();
        Date specialEndDate = item.getSpecialEndDate();
        // A new formatter is built for each bound row, and dates show year, month and day only.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        TextView deleteView = (TextView) helper.getView(R.id.footfalls_delete_tv);
        String state = item.getState();
        helper.setText(R.id.specita_wroom_apply_h_id_tv, formNo == null ? "" : formNo)
                .setText(R.id.emp_tv, empNo == null ? "" : empNo)
                .setText(R.id.state_tv, state == null ? "暂无" : CommonUtil.statusLabel(state))
                .setText(R.id.footfalls_tv, item.getRoomName() == null ? "" : item.getRoomName())
                .setText(R.id.begin_date_tv, specialBeginDate == null ? "暂无" : sdf.format(specialBeginDate))
                .setText(R.id.end_date_tv, specialEndDate == null ? "暂无" : sdf.format(specialEndDate));
        // Deletion is offered only for state "X" or "0"; a null state hides it. The listener is
        // attached in every case.
        if (!"X".equals(state) && !"0".equals(state)) {
            deleteView.setVisibility(View.GONE);
        } else {
            deleteView.setVisibility(View.VISIBLE);
        }
        // A new listener is created on each bind and holds the view holder, so the row's position
        // is read when it is clicked, not when it was bound.
        deleteView.setOnClickListener(new RoomApplyDeleteListener(this, helper, item));
    }

    /**
     * position is a data index already corrected for headers by the caller. It is passed unchanged
     * to the callback, which drops that row after the server confirms.
     */
    public final void deleteRoomApply(int position, Long roomApplyInfoId) {
        String token = AppHelper.getToken(mContext);
        Map<String, Object> params = new HashMap<>();
        params.put("roomApplyInfoId", roomApplyInfoId);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.POST,
                Urls.deleteRoomApplyInfoById.getValue(), params, null, token,
                new RoomApplyDeleteCallback(this, position));

        HttpJsonAsyncTask.startRequest(mContext, options);
    }

}
