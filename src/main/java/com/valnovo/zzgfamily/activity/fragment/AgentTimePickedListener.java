/*
 * Positive-button handler for the date-time wheel dialog on the leave form. It joins the five
 * wheel values into one string and writes it to the start or end time field that timeType selects.
 * It stores the parsed value on the leave bean and has the fragment recompute the leave length
 * from both fields' current text. The dialog is cancelled in every case.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.util.DateUtil;

final class AgentTimePickedListener implements DialogInterface.OnClickListener {

    private ApplyLeaveDetailFragmentNew fragment;
    private String timeType;
    private View view;
    private LeaveApplyBB leaveBean;

    /**
     * The view is the leave row holding both time fields, and leaveBean is the bean those fields
     * are mirrored into.
     */
    AgentTimePickedListener(ApplyLeaveDetailFragmentNew fragment, String timeType, View view, LeaveApplyBB leaveBean) {
        this.fragment = fragment;
        this.timeType = timeType;
        this.view = view;
        this.leaveBean = leaveBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Values are concatenated as returned by each wheel, so DateUtil.parseDateTime must accept
        // exactly that joined form.
        String wheelBack = fragment.yearWheel.getCurrentItemValue() + "" + fragment.monthWheel.getCurrentItemValue() + "" + fragment.dayWheel.getCurrentItemValue() + " " + fragment.hourWheel.getCurrentItemValue() + "" + fragment.minuteWheel.getCurrentItemValue();
        // The first matching branch writes the start time and the second the end time. A timeType
        // matching neither only cancels the dialog.
        if ("".equals(timeType)) {
            ((TextView) view.findViewById(R.id.leave_start_time)).setText(wheelBack);
            leaveBean.setLeaveStartTime(DateUtil.parseDateTime(wheelBack));
            // Both fields are read back from the view, so the check uses the value just written
            // alongside the other field's existing text.
            fragment.checkHourLeave("", ((TextView) view.findViewById(R.id.leave_start_time)).getText().toString(), ((TextView) view.findViewById(R.id.leave_end_time)).getText().toString(), leaveBean, view);//计算天数
        } else if ("".equals(timeType)) {
            ((TextView) view.findViewById(R.id.leave_end_time)).setText(wheelBack);
            leaveBean.setLeaveEndTime(DateUtil.parseDateTime(wheelBack));
            fragment.checkHourLeave("", ((TextView) view.findViewById(R.id.leave_start_time)).getText().toString(), ((TextView) view.findViewById(R.id.leave_end_time)).getText().toString(), leaveBean, view);//计算天数
        }
        // cancel also fires any cancel listener set on the dialog before dismissing it.
        dialog.cancel();
    }
}
