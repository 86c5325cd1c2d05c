/*
 * Dialog OK handler that joins the year, month and day wheels of a DictionaryLoader into a
 * year-month-day text, writes it into the target view, and closes the dialog.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class DatePickerConfirmListener implements DialogInterface.OnClickListener {
    private DictionaryLoader picker;
    private View target;

    DatePickerConfirmListener(DictionaryLoader datePicker, View view) {
        this.picker = datePicker;
        this.target = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The month and day values are zero-padded by DictionaryLoader, so month index 2 and day
        // index 4 give "03" and "05".
        String date = this.picker.yearWheel.getCurrentItemValue() + "-" + this.picker.monthWheel.getCurrentItemValue() + "-"
                + this.picker.dayWheel.getCurrentItemValue();
        String name = this.target.getClass().getName();
        // The check uses the runtime class name, so subclasses whose names contain EditText match
        // first; indexOf must be above 0, which a package-qualified name satisfies, and other view
        // types are left unchanged.
        if (name.indexOf("EditText") > 0) {
            ((EditText) this.target).setText(date);
        } else if (name.indexOf("TextView") > 0) {
            ((TextView) this.target).setText(date);
        }
        dialogInterface.cancel();
    }
}
