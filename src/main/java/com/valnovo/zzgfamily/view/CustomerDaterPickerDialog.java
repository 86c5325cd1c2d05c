/*
 * Date picker dialog fixed to the Holo Light theme, whose stop callback is replaced by an empty
 * override.
 */
package com.valnovo.zzgfamily.view;

import android.app.DatePickerDialog;
import android.content.Context;

public class CustomerDaterPickerDialog extends DatePickerDialog {
	
	public CustomerDaterPickerDialog(Context context,
			OnDateSetListener callBack, int year, int monthOfYear,
			int dayOfMonth) {
		super(context, THEME_HOLO_LIGHT, callBack, year, monthOfYear, dayOfMonth);
	}

	@Override
    public void onStop() {
            // 不调用 super.onStop()
    } 
	
}
