/*
 * Handles a tap that needs the fetus count chosen first. While the fetus-count label still shows
 * the click-to-fetch prompt, a dialog asks the user to choose it. Otherwise the fragment loads
 * options with 2, without passing the count itself.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class FetusCountFetchClickListener implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    FetusCountFetchClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if ("请点击进行获取".equals(this.fragment.fetusCountText.getText().toString())) {
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示")
                    .setMessage("          请先选择几胞胎！")
                    .setNegativeButton("确定", new SelectFetusCountDismissListener()).create()
                    .show();
        } else {
            this.fragment.loadOptions(2);
        }
    }
}
