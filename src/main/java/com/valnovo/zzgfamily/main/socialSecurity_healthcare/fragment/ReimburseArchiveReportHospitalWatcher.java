/*
 * Passes every edit of the report hospital field to
 * ReimburseArchiveFragment.reportHospitalTextChange; the before and after hooks stay empty.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ReimburseArchiveReportHospitalWatcher implements TextWatcher {
    private ReimburseArchiveFragment fragment;

    /**
     * 类对象的构造方法
     * @param fragment
     */
    ReimburseArchiveReportHospitalWatcher(ReimburseArchiveFragment fragment) {


        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Receives the whole current text on each change, whether typed or set in code.
        fragment.reportHospitalTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
