/*
 * Handles the reply to saving a complaint that SalaryFragment submitted.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Reports the save result; on success it clears the input and switches back from the list view.
 */
final class ComplaintSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private SalaryFragment fragment;

    ComplaintSaveCallback(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(final boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(fragment.activity, "保存成功！", Toast.LENGTH_SHORT).show();
            fragment.complaintContentView.setText("");
            // Restores the pair of layouts that ComplaintInputClickListener swapped.
            fragment.complaintLayout.setVisibility(View.VISIBLE);
            fragment.complaintListLayout.setVisibility(View.GONE);
            // Reloads so the saved complaint appears.
            fragment.loadComplaints();
        } else {
            // On failure the typed text and the entry view are kept, so the user can submit again.
            Toast.makeText(fragment.activity, "保存失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
