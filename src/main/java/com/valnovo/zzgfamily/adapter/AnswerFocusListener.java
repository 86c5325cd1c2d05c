/*
 * Records which answer row's EditText has focus: when the field gains focus, its position and the
 * field are written into the owning WfModelAdapter's shared fields, and when it loses focus both
 * are set back to null.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.EditText;

final class AnswerFocusListener implements View.OnFocusChangeListener {

    private WfModelAdapter owner;
    private int position;
    private EditText editText;

    AnswerFocusListener(WfModelAdapter owner, int position, EditText editText) {
        this.owner = owner;
        this.position = position;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        if(hasFocus)
        {
            owner.selectedPosition = position;
            owner.empNoInput = editText;
        }
        else
        {
            owner.selectedPosition = null;
            owner.empNoInput = null;
        }

    }

}
