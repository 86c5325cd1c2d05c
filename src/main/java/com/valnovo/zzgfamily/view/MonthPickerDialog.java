/*
 * A holo-light DatePickerDialog that passes on the listener and start date it is given. On some
 * API levels it hides the day column by walking the picker's own child views. It also retitles
 * itself with the year and one-based month whenever the date changes.
 */
package com.valnovo.zzgfamily.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

public class MonthPickerDialog extends DatePickerDialog {

    public MonthPickerDialog(final Context context,

                             final OnDateSetListener callBack, int year, int monthOfYear,

                             int dayOfMonth) {

        super(context, THEME_HOLO_LIGHT, callBack, year, monthOfYear, dayOfMonth);

        initDayView();
    }

    @SuppressLint("NewApi")
    private void initDayView() {
        // 隐藏日选择器，只保留年月
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // Only on API 11 to 19: the third child of the picker's first nested group is taken as
            // the day spinner and hidden. On other levels all three columns stay visible.
            ViewGroup mSpinners = (ViewGroup) ((ViewGroup) this.getDatePicker().getChildAt(0)).getChildAt(0);
            mSpinners.getChildAt(2).setVisibility(View.GONE);
        }
    }

    @Override

    public void onDateChanged(DatePicker view, int year, int month, int day) {

        super.onDateChanged(view, year, month, day);
        // The picker's month is zero-based, so January (0) is shown as 1.
        setTitle(year + "\u5e74" + (month + 1) + "\u6708");
    }

    @Override
    public void onStop() {
        // 不调用父类实现
    }

    /**
     * A depth-first search that returns the first DatePicker found under the group, or null for a
     * null group or when none is found.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }

}
