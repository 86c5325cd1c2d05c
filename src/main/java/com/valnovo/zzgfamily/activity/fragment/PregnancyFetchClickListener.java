/*
 * Handles the tap that fetches options tied to the chosen birth order. When the birth-order label
 * still shows the click-to-fetch prompt, a dialog asks for that choice first. Otherwise child
 * options are loaded with 6 and the selected birth-order value.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class PregnancyFetchClickListener implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    PregnancyFetchClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if ("请点击进行获取".equals(this.fragment.birthOrderText.getText().toString())) {
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示")
                    .setMessage("          请先选择胎次！")
                    .setNegativeButton("确定", new SelectPregnancyDismissListener()).create()
                    .show();
        } else {
            this.fragment.loadChildOptions(6,
                    this.fragment.birthOrderValue);
        }
    }
}
