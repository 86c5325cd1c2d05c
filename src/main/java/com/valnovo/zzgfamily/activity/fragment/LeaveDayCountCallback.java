/*
 * Handles the server's day counts for a leave row. On success it reads realDay and serialDay and
 * sets the end date serialDay minus one days after the start date. It stores that date and
 * requests class info for it. It then locks the end-date field in a dark color and shows and
 * stores both counts. A failed request leaves the row unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DateUtil;

final class LeaveDayCountCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragmentNew fragment;
    private View view;
    private LeaveApplyBB leaveBean;

    LeaveDayCountCallback(ApplyLeaveDetailFragmentNew fragment, View view, LeaveApplyBB leaveBean) {
        this.fragment = fragment;
        this.view = view;
        this.leaveBean = leaveBean;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // getIntValue yields 0 for a missing key, so an absent serialDay puts the end date one
            // day before the start.
            int realDay = jsonObject.getIntValue("realDay");
            int serialDay = jsonObject.getIntValue("serialDay");
            ((TextView) view.findViewById(R.id.leave_end_date)).setText(ApplyLeaveDetailFragmentNew.addDaysToDate(((TextView) view.findViewById(R.id.leave_start_date)).getText().toString(), serialDay - 1));
            leaveBean.setScheduleEndDate(DateUtil.parseDashDate(((TextView) view.findViewById(R.id.leave_end_date)).getText().toString()));
            fragment.queryEmpClsInfo(((TextView) view.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveBean, view);
            ((TextView) view.findViewById(R.id.leave_end_date)).setEnabled(false);
            ((TextView) view.findViewById(R.id.leave_end_date)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.dark));
            ((TextView) view.findViewById(R.id.remain_days_tv)).setText(CommonUtil.formatDays(serialDay) + "");
            ((TextView) view.findViewById(R.id.real_days_tv)).setText(CommonUtil.formatDays(realDay) + "");
            // realDay becomes the applied days and serialDay the continuous span.
            leaveBean.setApplyDays(realDay);
            leaveBean.setSerialDays(serialDay);
        }

    }
}
