/*
 * Follows the text typed for a "其它^" (other) option and writes it into the answer JSON built by
 * PaperOptionCheckListener. It then saves that JSON through the parent listener's adapter and
 * question. The JSON object is shared with that listener, so every keystroke updates and saves the
 * same answer.
 */
package com.valnovo.zzgfamily.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;

final class OtherOptionTextWatcher implements TextWatcher {
    private JSONObject jo;
    private CheckBox checkBox;
    private PaperOptionCheckListener parentListener;

    OtherOptionTextWatcher(PaperOptionCheckListener parentListener,
                           JSONObject jo,
                           CheckBox checkBox) {
        this.parentListener = parentListener;
        this.jo = jo;
        this.checkBox = checkBox;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The typed text becomes the option's value under "ans" plus the checkbox tag, replacing
        // the "Y" set when it was ticked.
        jo.put("ans" + checkBox.getTag().toString(), s.toString());
        // isOtherEdit is "Y" only while the field holds text.
        if (s != null && !"".equals(s.toString()))
            jo.put("isOtherEdit", "Y");
        else
            jo.put("isOtherEdit", "N");
        parentListener.adapter.saveAnswer(parentListener.paperBody, jo);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
