/*
 * Click handler that opens an options dialog whose items depend on the request type currently
 * shown in applyTypeView.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class
EndTimeClickListener implements View.OnClickListener {

    private ApplyLeaveDetailFragment fragment;

    EndTimeClickListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void
    onClick(View v) {
        // The placeholder text means no request type is chosen yet, so a notice asks for one
        // instead of opening the picker.
        if ("请点击进行获取".equals(fragment.applyTypeView.getText().toString())) {
            new CustomDialog.Builder(fragment.getActivity())
                    .setTitle("提示")
                    .setMessage("          請先選擇請假假別！")
                    .setNegativeButton("確定", new DismissDialogListener())
                    .create().show();
        }else if("上半天小時假".equals(fragment.applyTypeView.getText().toString()) ||
                "下半天小時假".equals(fragment.applyTypeView.getText().toString())){
            // Every branch passes the same "2" and "W" arguments and differs only in the item
            // list. Hourly half-day types use endYearItems, plain half-day types use
            // endMonthItems, and any other type uses startMonthItems.
            ApplyLeaveDetailFragment.showItemsDialog(fragment, "2",
                    fragment.endYearItems.toArray(new String[0]), "W");
        }else if("上半天假".equals(fragment.applyTypeView.getText().toString()) ||
                "下半天假".equals(fragment.applyTypeView.getText().toString())){
            ApplyLeaveDetailFragment.showItemsDialog(fragment, "2",
                    fragment.endMonthItems.toArray(new String[0]), "W");

        }else {
            ApplyLeaveDetailFragment.showItemsDialog(fragment, "2",
                    fragment.startMonthItems.toArray(new String[0]), "W");
        }
    }
}
