/*
 * HTTP callback that hands each response to the fragment's uiHandler as a SalaryQueryPostRunnable.
 * The runnable receives this object, the success flag and the JSON text.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Remembers the year and month that were queried, so the response is bound to that month even if
 * the fragment has moved on.
 */
final class SalaryDetailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    /**
     * Package-visible and final, so the posted runnable can read the fragment and the queried year
     * and month from this object.
     */
    final SalaryFragment fragment;
    final int year;
    final int month;

    SalaryDetailCallback(SalaryFragment fragment, int year, int month) {
        this.fragment = fragment;
        this.year = year;
        this.month = month;
    }

    @Override
    public final void callback(final boolean success, final String json, HttpJsonAsyncOptions options) {
        // Results are posted to uiHandler because binding touches views.
        fragment.uiHandler.post(new SalaryQueryPostRunnable(this, success, json));
    }
}
