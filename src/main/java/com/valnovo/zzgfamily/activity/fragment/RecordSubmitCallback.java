/*
 * After a successful submit of a women's record, sets the status to "2" on the fragment and on its
 * womanApplyB bean, shows the matching label and a toast, returns RESULT_OK and finishes the
 * activity, then disables the save and submit buttons. A failed reply changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

final class RecordSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenRecordDetailFragment fragment;

    RecordSubmitCallback(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            this.fragment.applyStatus = "2";
            this.fragment.womanApplyB.setSpecialWomanApplyStatus("2");
            // The shown text is whatever CommonUtil.statusLabel maps the new status "2" to.
            this.fragment.statusText.setText(CommonUtil.statusLabel(this.fragment.applyStatus));
            Toast.makeText(this.fragment.getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
            this.fragment.getActivity().finish();
            this.fragment.saveButton.setEnabled(false);
            this.fragment.submitButton.setEnabled(false);
        }

    }
}
