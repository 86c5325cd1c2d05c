/*
 * Applies the real-day query result. The returned day count is stored, shown and checked against
 * the leave balance, and then a calendar span is worked out from the time views and shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.LoginUserStore;

final class RealDayCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    RealDayCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    private ApplyLeaveDetailFragment fragment;

    @Override
    public final void callback(boolean isSuccess, String results, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            JSONObject jsonObject = JSONObject.parseObject(results);
            // fastjson's getIntValue yields 0 when the key is absent.
            int realDay = jsonObject.getIntValue("realDay");
            fragment.originalApplyDays = realDay;
            fragment.applyDaysView.setText(realDay + "天");
            ApplyLeaveDetailFragment.applyBalanceCheck(fragment, fragment.originalApplyDays, fragment.leaveType);
            fragment.startDate = DateUtil.parseDateTime(fragment.endTimeView.getText().toString());
            fragment.endDate = DateUtil.parseDateTime(fragment.startTimeView.getText().toString());
            // Counts whole days from the start-time view to the end-time view, plus one. If the
            // end is 48 hours after the start, 2 plus 1 gives 3; 36 hours truncates to 1, giving
            // 2.
            fragment.leaveDays = (fragment.startDate.getTime() - fragment.endDate.getTime()) / (24 * 60 * 60 * 1000) + 1;
            fragment.serialDaysView.setText(LoginUserStore.round(fragment.leaveDays, 3) + "天");
        }
    }
}
