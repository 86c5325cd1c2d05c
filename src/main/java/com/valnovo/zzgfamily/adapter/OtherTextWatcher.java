/*
 * Watches the free-text field of a single-choice "other" option. On every change it writes the
 * text into the shared answer JSON under the button's ans<letter> key and marks isOtherEdit "Y"
 * for non-empty text or "N" when cleared. It then saves the object through the adapter reached via
 * the RadioCheckListener.
 */
package com.valnovo.zzgfamily.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;

final class OtherTextWatcher implements TextWatcher {
        private JSONObject object;
        private RadioCheckListener radioListener;
        private RadioButton button;

        OtherTextWatcher(RadioCheckListener radioListener, JSONObject object, RadioButton button) {
            this.radioListener = radioListener;
            this.object = object;
            this.button = button;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.object.put("ans" + this.button.getTag().toString(), s.toString());
            if (s != null && !"".equals(s.toString())) {
                this.object.put("isOtherEdit", "Y");
            } else {
                this.object.put("isOtherEdit", "N");
            }
            // saveAnswer parses a new bean from the JSON each time, so every keystroke replaces
            // this question's stored answer.
            this.radioListener.adapter.saveAnswer(this.radioListener.body, this.object);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }
