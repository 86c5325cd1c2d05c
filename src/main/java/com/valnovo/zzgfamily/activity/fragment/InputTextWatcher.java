/*
 * Tints the fragment's send button red while the message field holds text and gray while it is
 * empty, reacting to each edit. Only onTextChanged does any work; the other two callbacks are
 * empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.R;

final class InputTextWatcher implements TextWatcher {
    private LeaveMessageFragment leaveFragment;
    InputTextWatcher(LeaveMessageFragment leaveFragment){
        this.leaveFragment=leaveFragment;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
        // s is the field's whole text after the change, so deleting the last character (length 0)
        // turns the button gray again.
        if (s.length() > 0) {
            this.leaveFragment.sendButton
                    .setTextColor(this.leaveFragment.getResources()
                            .getColor(R.color.pop_red1));
        } else {
            this.leaveFragment.sendButton
                    .setTextColor(this.leaveFragment.getResources()
                            .getColor(R.color.gray4));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
