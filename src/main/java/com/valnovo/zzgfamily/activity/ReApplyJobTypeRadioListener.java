/*
 * Maps the internship or in-service radio choice to intendType 1 or 2, then reports a form change.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.RadioGroup;

import com.valnovo.zzgfamily.R;

final class ReApplyJobTypeRadioListener implements RadioGroup.OnCheckedChangeListener {
    private InReApplyJobActivity activity;

    ReApplyJobTypeRadioListener(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The checked id is read from the group; an unrecognised id leaves intendType unchanged
        // but still calls onFormChanged.
        switch (radioGroup.getCheckedRadioButtonId()) {
            default: {
                break;
            }
            case R.id.rb_intend_intership: {
                activity.intendType = 1;
                break;
            }
            case R.id.rb_intend_inservice: {
                activity.intendType = 2;
            }
        }
        activity.onFormChanged();
    }
}
