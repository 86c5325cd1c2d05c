/*
 * Saripaar quick rule that passes a TextView only when its text differs from the placeholder
 * "点击选择日期时间" (tap to choose date and time). Otherwise validation fails with a prompt to pick the
 * actual on-duty or off-duty time.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.QuickRule;

final class TimeSelectedRule extends QuickRule {
    @Override
    public final boolean isValid(View view) {
        TextView dateTextView = (TextView) view;
        return isDateTimeSet(dateTextView);
    }

    @Override
    public final boolean isValid(Object value) {
        // Both overloads cast their argument to TextView, so the rule applies only to TextView
        // fields.
        TextView dateTextView = (TextView) value;
        return isDateTimeSet(dateTextView);
    }

    private static boolean isDateTimeSet(TextView value) {
        String dateText = value.getText().toString();
        return !"点击选择日期时间".equals(dateText);
    }

    @Override
    public final String getMessage(Context context) {
        return "请选择实际上/下班时间";
    }
}
