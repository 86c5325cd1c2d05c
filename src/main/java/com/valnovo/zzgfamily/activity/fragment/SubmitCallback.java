/*
 * After a successful submit, it sets status "3" on both the fragment and cardApply, refreshes the
 * controls, sets the OK result and finishes the activity. A failed request changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

final class SubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    SubmitCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions params) {
        if (success) {
            fragment.applyStatus = "3";
            fragment.statusText.setText(CommonUtil.statusLabel(fragment.applyStatus));
            fragment.cardApply.setDebitCardApplyStatus("3");
            fragment.updateStateViews();
            Toast.makeText(fragment.getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
            // isSubmitted is written after finish() is called; finish only schedules teardown, so
            // the fragment still takes the write.
            fragment.isSubmitted = true;
        }
    }
}
