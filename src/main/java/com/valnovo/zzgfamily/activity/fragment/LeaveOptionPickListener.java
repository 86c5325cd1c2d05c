/*
 * Click listener that opens the fragment's options dialog over detailOptions for a row, but only
 * after mJiaBie shows something other than unselectedText; otherwise it shows a short toast. The
 * dialog receives the stored view and leave bean, not the clicked view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.LeaveApplyBB;

final class LeaveOptionPickListener implements View.OnClickListener {

    private LeaveApplyListAdapter owner;
    private View view;
    private LeaveApplyBB leave;

    LeaveOptionPickListener(LeaveApplyListAdapter owner, View view, LeaveApplyBB leave) {
        this.owner = owner;
        this.view = view;
        this.leave = leave;
    }

    @Override
    public void onClick(View v) {
        if (!owner.fragment.unselectedText.equals(owner.fragment.mJiaBie.getText().toString()))
            owner.fragment.showOptionsDialog("", owner.fragment.detailOptions.toArray(new String[]{}),
                    "", view, leave);
        else
            Toast.makeText(owner.fragment.getActivity(), "", Toast.LENGTH_SHORT).show();

    }
}
