/*
 * Handler that turns message codes into UI updates on the recruit-detail activity: 21 rebinds the
 * experience list layout, 23 rebinds the skill list layout, and 22 shows the message object as the
 * form number along with a saved toast.
 */
package com.valnovo.zzgfamily.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class DetailMessageHandler extends Handler {
    private InnerRecruitDetailActivity activity;

    DetailMessageHandler(InnerRecruitDetailActivity innerRecruitDetailActivity) {
        activity = innerRecruitDetailActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 21:
                activity.mExperienceListview.bindLinearLayout();
                break;
            case 22:
                // Concatenating with "" displays obj's string form; a null obj would appear as the
                // text null.
                activity.mFormNo.setText("" + msg.obj);
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                break;
            case 23:
                activity.mSkillListview.bindLinearLayout();
                break;
            default:
                break;
        }
    }
}
