/*
 * Keeps the user-number field upper-case. On every text change it also hides idVerifyLayout and
 * clears loginPending, so an edited number needs verification and login to start over.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Locale;

final class LoginUserNoTextWatcher implements TextWatcher
{
    private UserLoginFragment fragment;

    LoginUserNoTextWatcher(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        String text = s.toString().trim();
        String newStr = text.toUpperCase(Locale.CHINESE);
        // Trimming only changes the field when a case change forces a rewrite: "AB " keeps its
        // space, while "ab " becomes "AB". The setText call fires this watcher again, but that
        // second pass finds the text already upper-case and stops.
        if (!text.equals(newStr))
        {
            fragment.userNoEdit.setText(newStr);
            // setText puts the cursor at the start, so it is moved back to the end to let typing
            // continue.
            fragment.userNoEdit.setSelection(newStr.length());
        }

        if (fragment.idVerifyLayout.getVisibility() != View.GONE)
            fragment.idVerifyLayout.setVisibility(View.GONE);

        fragment.loginPending = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
    }
}
