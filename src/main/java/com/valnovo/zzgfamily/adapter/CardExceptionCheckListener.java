/*
 * Keeps a card exception's checked flag in step with its row's checkbox, so the selection outlives
 * view recycling and can be read from the records.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.bean.CardException;

final class CardExceptionCheckListener
        implements android.widget.CompoundButton.OnCheckedChangeListener {

    private CardException exception;

    CardExceptionCheckListener(CardException exception) {
        this.exception = exception;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.exception.setChecked(isChecked);
    }
}
