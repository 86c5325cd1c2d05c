/*
 * Writes the date picked in a date dialog into the publish fragment's article time field as
 * year-month-day text.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ArticleDateSetListener implements DatePickerDialog.OnDateSetListener {
    private ContributePublishFragment fragment;

    ArticleDateSetListener(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        // DatePicker months start at 0, so one is added, and nothing is zero-padded: month 4, day
        // 7 becomes -5-7.
        String data = "" + year + "-" + (month + 1) + "-" + day;
        fragment.mArticleTime.setText(data);
    }
}
