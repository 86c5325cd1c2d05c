/*
 * Opens the fragment's prepared workplace dialog when its workplace list has entries. When the
 * list is null or empty it shows a short toast instead, so the dialog never opens without choices.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class WorkplaceClickListener implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    WorkplaceClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.workplaceList != null && this.fragment.workplaceList.size() != 0) {
            this.fragment.workplaceDialog.show();
        } else {
            Toast.makeText(this.fragment.getActivity(), "获取工作地点信息失败", Toast.LENGTH_SHORT).show();
        }

    }
}
