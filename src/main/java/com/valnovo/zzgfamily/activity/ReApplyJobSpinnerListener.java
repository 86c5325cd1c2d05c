/*
 * Stores the column value behind the chosen education entry, reports a form change and only then
 * clears presettingEducation.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.AdapterView;

final class ReApplyJobSpinnerListener implements AdapterView.OnItemSelectedListener {
    private InReApplyJobActivity activity;

    ReApplyJobSpinnerListener(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long result) {
        // The index lines up with educationColumns because the spinner adapter is built from
        // educationDescs in the same order.
        activity.educationValue = activity.educationColumns.get(index).getColumnValue();
        activity.onFormChanged();
        activity.presettingEducation = false;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
