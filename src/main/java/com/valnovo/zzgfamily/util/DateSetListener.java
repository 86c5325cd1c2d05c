/*
 * Receives the date chosen in a DatePickerDialog and writes it into the TextView as zero-padded
 * yyyy-MM-dd. It tells the ReApplyJobSubmitEnabler to enable submitting when that text differs
 * from the text the view held when DateUtil.showDatePicker opened the picker.
 */
package com.valnovo.zzgfamily.util;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valnovo.zzgfamily.activity.ReApplyJobSubmitEnabler;

/** 时间弹出框监听事件 */
final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /** 显示日期的文本视图 */
    private TextView textView;
    /** 原始日期 */
    private String originalDate;
    /** 申请作业提交监听器 */
    private ReApplyJobSubmitEnabler listener;

    /**
     * 构造函数
     * @param textView 显示日期的文本视图
     * @param originalDate 原始日期
     * @param listener 申请作业提交监听器
     */
    DateSetListener(TextView textView, String originalDate, ReApplyJobSubmitEnabler listener) {
        this.textView = textView;
        this.originalDate = originalDate;
        this.listener = listener;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so 1 is added before padding: year Y, month 2, day 5
        // gives Y-03-05.
        String selectedDate = (year + "-") + (month + 1 < 10 ? "0" + (month + 1) : (month + 1) + "")
                + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
        // The comparison below is a plain string match, so picking the original day again changes
        // nothing. This listener only ever enables submitting and never disables it.
        textView.setText(selectedDate);
        // 如果日期发生了修改则激活提交按钮
        if (!this.originalDate.equals(selectedDate))
            listener.enableSubmit();
    }
}
