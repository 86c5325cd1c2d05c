/*
 * Maps the yes/no radio choice to the activity's flag string, "1" for yes and "0" for no, then
 * reports a form change.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.RadioGroup;

import com.valnovo.zzgfamily.R;

final class ReApplyJobFlagRadioListener implements RadioGroup.OnCheckedChangeListener {
    private InReApplyJobActivity activity;

    ReApplyJobFlagRadioListener(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The checked id is read from the group; any other id keeps the previous flag but still
        // calls onFormChanged.
        switch (radioGroup.getCheckedRadioButtonId()) {
            default: {
                break;
            }
            case R.id.rb_yes: {
                activity.flagValue = "1";
                break;
            }
            case R.id.rb_no: {
                activity.flagValue = "0";
            }
        }
        activity.onFormChanged();
    }
}
