/*
 * Reacts to a picked date for one of three leave-form pickers, chosen by pickerType: 0 sets the
 * start date, 1 the schedule date and 2 the end date, while other values only build the string.
 * Each case writes the date into its view and asks the fragment to load class info with a case
 * code. The end case also posts the start and end to the real-day query, whose answer
 * RealDayCallback applies.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.DatePicker;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class LeaveDatePickerListener implements DatePickerDialog.OnDateSetListener {


    LeaveDatePickerListener(ApplyLeaveDetailFragment fragment, int pickerType) {
        this.fragment = fragment;
        this.pickerType = pickerType;
    }

    private ApplyLeaveDetailFragment fragment;
    private int pickerType;

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        String dateStr;
        // monthOfYear is zero-based, so 0 through 8 get a leading zero: 2 becomes 03 and 9 becomes
        // 10. The day is never padded.
        if (monthOfYear > 8) {
            dateStr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        } else {
            dateStr = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
        }
        if (pickerType == 0) {
            // Choosing a start date puts the end view back to its placeholder, enabled and white,
            // so the end has to be picked again.
            if (!"请点击进行获取".equals(fragment.scheduleEndView)) {
                fragment.scheduleEndView.setText("请点击进行获取");
                fragment.scheduleEndView.setEnabled(true);
                fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
            }

            fragment.scheduleStartView.setText(dateStr);
            fragment.balanceOkFlag = "1";
            fragment.loadEmpClassInfo(dateStr, "0");

        } else if (pickerType == 1) {
            fragment.scheduleDateView.setText(dateStr);
            fragment.loadEmpClassInfo(dateStr, "2");
        } else if (pickerType == 2) {
            fragment.loadEmpClassInfo(dateStr, "1");
            fragment.scheduleEndView.setText(dateStr);
            fragment.morningFlag = "1";
            // 查询起止日期之间的实际请假天数
            String startTime = fragment.scheduleStartView.getText().toString();
            RequestType type = RequestType.POST;
            String url = Urls.queryRealDay.getValue();
            Map<String, Object> params = new HashMap<>();
            params.put("leaveStartTime", startTime);
            params.put("leaveEndTime", dateStr);
            // The request carries the logged-in token from AppHelper.
            String token = AppHelper.getToken((Context) fragment.getActivity());
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加載中", true, type, url, params,
                    token, new RealDayCallback(fragment));
            HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
        }
    }
}
