/*
 * After a column-list submission succeeds, forwards the list to submitColumns and restores the
 * edit state. It then sets the status text to the confirmed label and disables the recycler view
 * and both buttons; a failure only shows a retry toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.util.List;

final class DegreeListSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersondegreeInfosFragment fragment;
    private List list;

    DegreeListSubmitCallback(PersondegreeInfosFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        if (success) {
            this.fragment.submitColumns(this.list);
            this.fragment.restoreEditState();
            this.fragment.statusText.setText("确认");
            // Disabling the list and both buttons leaves the confirmed application read-only in
            // the UI.
            this.fragment.recyclerView.setEnabled(false);
            this.fragment.submitButton.setEnabled(false);
            this.fragment.revokeButton.setEnabled(false);
        } else {
            Toast.makeText(this.fragment.getActivity(), "提交失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
