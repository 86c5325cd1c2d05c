/*
 * Runs on the handler's thread the UI updates posted by the activity's network callbacks, with
 * each message code touching a different part of the screen; other codes do nothing.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.Toast;

final class ReApplyJobHandler extends Handler {
    private InReApplyJobActivity activity;

    ReApplyJobHandler(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    // 21: rebind experience list, 22: show saved form number, 23: education types loaded
    @Override
    public final void handleMessage(Message object) {
        super.handleMessage(object);
        switch (object.what) {
            case 21: {
                activity.experienceLayout.bindLinearLayout();
                break;
            }
            default: {
                break;
            }
            case 22: {
                // obj is the form number from the recommend response; appending "" shows a null
                // value as text.
                activity.formNoText.setText(object.obj + "");
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                break;
            }
            case 23: {
                // educationDescs must already hold the descriptions added by the types callback
                // before code 23 is sent.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_item, activity.educationDescs);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.educationSpinner.setAdapter(arrayAdapter);
                // presettingEducation is raised before the saved education is selected. The
                // spinner listener clears it after calling onFormChanged for that selection.
                if (activity.recommend.getEducation() != null) {
                    activity.presettingEducation = true;
                    activity.selectSpinnerItem(activity.educationSpinner, activity.recommend.getEducation());
                }
            }
        }
    }
}
