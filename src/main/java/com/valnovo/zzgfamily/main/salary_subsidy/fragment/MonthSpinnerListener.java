/*
 * Spinner selection handler that copies the chosen column's value description into the fragment's
 * targetScope.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.TableColumnDesc;

/**
 * Keeps targetScope in step with the spinner selection.
 */
final class MonthSpinnerListener implements AdapterView.OnItemSelectedListener {
    private SalaryFragment fragment;

    MonthSpinnerListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Relies on the spinner positions matching the order of columnDescs.
        fragment.targetScope = fragment.columnDescs.get(position).getValueDesc();
    }

    /**
     * Clearing the selection does nothing, so targetScope keeps the last value chosen.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
