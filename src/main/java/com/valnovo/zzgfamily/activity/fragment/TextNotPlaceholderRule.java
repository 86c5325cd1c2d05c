/*
 * Saripaar rule that accepts a TextView only when its text is neither empty nor the placeholder
 * "暂无". The message shown on failure is fixed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.QuickRule;

final class TextNotPlaceholderRule extends QuickRule {

    public final String getMessage(Context context) {
        return "异常原因不能为空";
    }

    /**
     * Both overloads cast to TextView, so a value or view of any other type throws
     * ClassCastException.
     */
    public final boolean isValid(Object value) {
        return isFilled((TextView) value);
    }

    public final boolean isValid(View view) {
        return isFilled((TextView) view);
    }

    private static boolean isFilled(TextView textView) {
        // A null getText result counts as not filled.
        boolean result = false;
        if (textView.getText() != null) {
            String text = textView.getText().toString();
            if (!"暂无".equals(text) && !"暂无".equals(text) && !"".equals(text)) {
                result = true;
            }
        }
        return result;
    }
}
