/*
 * Caches one row's child views so a reused list row can be filled again without looking each view
 * up. The fields are package-visible for the code that inflates the row.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Holds the views of one leave request row.
 */
final class LeaveApplyViewHolder {
    CheckBox leaveChk;
    TextView leaveFormNo;
    TextView applyEmp;
    TextView leaveType;
    TextView leaveStatus;
    TextView leaveStartTime;
    TextView leaveEndTime;
    TextView leaveChange;
    TextView leaveChangeStatus;
    TextView leaveChangeLeaveType;
}
