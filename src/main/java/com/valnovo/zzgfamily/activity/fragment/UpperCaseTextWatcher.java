/*
 * Forces the keyword field to upper case as the user types, using Chinese-locale case rules.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

final class UpperCaseTextWatcher implements TextWatcher {
        private DatingSearchFragment fragment;
        UpperCaseTextWatcher(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString().trim();
            String upperText = text.toUpperCase(Locale.CHINESE);
            // The equality check ends the recursion: setText fires onTextChanged again, and that
            // pass finds the text already upper case. Trimmed text is written back with the cursor
            // at its end.
            if(!text.equals(upperText)){
                fragment.keywordEdit.setText(upperText);
                fragment.keywordEdit.setSelection(upperText.length());
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
