/*
 * Click listener for a row's time field. It opens the fragment's time picker only once the given
 * date view holds a chosen value, and otherwise shows a notice dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.view.CustomDialog;

final class LeaveClearDialogListener implements View.OnClickListener {
    private TextView dateView;
    private LeaveApplyBB leave;
    private View anchorView;
    private LeaveApplyListAdapter owner;

    LeaveClearDialogListener(LeaveApplyListAdapter owner, TextView dateView, LeaveApplyBB leave,
                             View anchorView) {
        this.owner = owner;
        this.dateView = dateView;
        this.leave = leave;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        // The branch is decided by comparing the date view's text with the fragment's
        // unselectedText. The notice dialog's negative button gets a
        // LeaveStartTimeNoticeDismissListener, and the picker receives this row's leave bean and
        // anchor view.
        if (owner.fragment.unselectedText.equals(dateView.getText().toString())) {
            new CustomDialog.Builder(owner.fragment.getActivity()).setTitle("")
                    .setMessage("")
                    .setNegativeButton("", new LeaveStartTimeNoticeDismissListener()).create().show();
        } else
            owner.fragment.showTimePicker("mKaiShi", "1", leave, anchorView);
    }
}
