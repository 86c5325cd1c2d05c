/*
 * Upper-cases the user number as it is typed, validates its format, and after a short delay
 * schedules a server lookup of the employee's name.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

final class WorkNoWatcher implements TextWatcher{
    /**
     * This field is package-visible so that WorkNoDelayedCheckTask can reach the fragment.
     */
    final UserRegisterFragment fragment;

    WorkNoWatcher(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String _s = s.toString().toUpperCase(Locale.getDefault());
        fragment.currentUserNo=_s;
        // setText calls this watcher again, but the new text is already upper-case, so this check
        // stops the loop.
        if(!s.toString().equals(_s)){
            fragment.userNoEdit.setText(_s.trim());
            fragment.userNoEdit.setSelection(_s.trim().length());
        }
        // 工号：字母后跟至少两位数字，或全为数字
        if (_s.matches("[A-Z]+\\d{2,}") || _s.matches("\\d+")) {
            fragment.validFlags.put(fragment.userNoEdit.getId(), true);
            fragment.hintViewG.setText("");
            // Each valid edit posts its own lookup 2000 ms later with the text it had then, for
            // example "A12" or "12345", while "A1" fails the format check.
            fragment.handler.postDelayed(new WorkNoDelayedCheckTask(_s,this), 2000);
            fragment.userNoEdit.setSelectAllOnFocus(true);
        } else {
            fragment.hintViewG.setText("工号格式不正确");
            fragment.validFlags.put(fragment.userNoEdit.getId(), false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

}
