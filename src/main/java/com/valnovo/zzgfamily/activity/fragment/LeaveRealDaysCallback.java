/*
 * Handles a real-day count for a leave row. A positive count is shown rounded and stored as the
 * applied days, while a non-positive one blanks the field and warns. Either way the fragment
 * checks the leave balance for that count. The continuous span is then recomputed locally from the
 * two date fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.Date;

final class LeaveRealDaysCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragmentNew fragment;
    private View view;
    private LeaveApplyBB leaveBean;

    LeaveRealDaysCallback(ApplyLeaveDetailFragmentNew fragment, View view, LeaveApplyBB leaveBean) {
        this.fragment = fragment;
        this.view = view;
        this.leaveBean = leaveBean;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject resultObject = JSONObject.parseObject(result);
            int realDays = resultObject.getIntValue("realDay");
            if (realDays > 0) {
                ((TextView) view.findViewById(R.id.real_days_tv)).setText(LoginUserStore.round(realDays, 3) + "");
                leaveBean.setApplyDays(realDays);
            } else {
                ((TextView) view.findViewById(R.id.real_days_tv)).setText("");
                Toast.makeText(fragment.getActivity(), "实际请假天数必须＞0天", Toast.LENGTH_SHORT).show();
            }
            // Runs even when realDays is not positive.
            fragment.checkLeaveBalance(realDays, fragment.leaveApply.getApplyType());
            // startDate is read from the end field and endDate from the start field, so the
            // difference below is end minus start.
            Date startDate = DateUtil.parseDashDate(((TextView) view.findViewById(R.id.leave_end_date)).getText().toString());
            Date endDate = DateUtil.parseDashDate(((TextView) view.findViewById(R.id.leave_start_date)).getText().toString());
            // Counts both ends: equal dates give 0 + 1 = 1, and an end three days after the start
            // gives 4. Integer division drops any partial day.
            long deltDays = (startDate.getTime() - endDate.getTime()) / (1000 * 3600 * 24) + 1;
            ((TextView) view.findViewById(R.id.remain_days_tv)).setText(LoginUserStore.round(deltDays, 3) + "");
            // The locally computed span replaces any serial count from the server.
            leaveBean.setSerialDays(deltDays);
        }
    }
}
