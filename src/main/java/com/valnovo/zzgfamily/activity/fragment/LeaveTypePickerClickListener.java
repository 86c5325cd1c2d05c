/*
 * Click handler that opens the fragment's options dialog with one of its option lists, chosen by
 * the current leaveApply's leave type.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class LeaveTypePickerClickListener implements View.OnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;

    LeaveTypePickerClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // All three branches test the same empty-string comparison, so as written an empty leave
        // type opens medicalOptions and any other value opens no dialog.
        if ("".equals(fragment.leaveApply.getLeaveType())) {
            // toArray with a zero-length array returns a new String array sized to the list.
            fragment.showOptionsDialog("", fragment.medicalOptions.toArray(new String[0]), "",
                    null, null);
        } else if ("".equals(fragment.leaveApply.getLeaveType())) {
            fragment.showOptionsDialog("", fragment.leaveTypeOptions.toArray(new String[0]), "",
                    null, null);
        } else if ("".equals(fragment.leaveApply.getLeaveType())) {
            fragment.showOptionsDialog("", fragment.typeOptions.toArray(new String[0]), "",
                    null, null);
        }
    }
}
