/*
 * Handles the tap that fetches options for the chosen building. If the building label still shows
 * the click-to-fetch prompt, a dialog asks the user to pick a building first. Otherwise the
 * fragment loads child options with 1 and the selected building value.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class BuildingFetchClickListener implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    BuildingFetchClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if ("请点击进行获取".equals(this.fragment.buildingText.getText().toString())) {
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示")
                    .setMessage("         请先选择所在楼栋！")
                    .setNegativeButton("确定", new SelectBuildingDismissListener()).create()
                    .show();
        } else {
            this.fragment.loadChildOptions(1,
                    this.fragment.buildingValue);
        }
    }
}
