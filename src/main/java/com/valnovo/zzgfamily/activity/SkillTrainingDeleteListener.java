/*
 * Acts both as the row's click listener and as the confirm button's listener. A click opens a
 * yes/no dialog, and the yes button acts on the training at the position fixed when the listener
 * was made.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.valnovo.zzgfamily.bean.SkillTraining;

/**
 * The delete mark of a skill-training row: after a confirmation a saved row is deleted on the
 * server, an unsaved one is just dropped.
 */
final class SkillTrainingDeleteListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private SkillTrainingAdapter adapter;
    private int position;

    SkillTrainingDeleteListener(SkillTrainingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(adapter.activity).setTitle("温馨提示").setMessage("是否要删除？")
                .setPositiveButton("确定", this).setNegativeButton("取消", null).create().show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InnerRecruitDetailActivity activity = adapter.activity;
        SkillTraining training = activity.skillList.get(position);
        // A training whose isNull is false goes to the activity's deleteRecord with code 2, its id
        // and the position. Otherwise the row is only dropped locally: it is removed from
        // skillList, trainingViews is cleared, the adapter is notified, and message 23 is sent to
        // the activity's handler.
        if (!training.isNull()) {
            activity.deleteRecord(2, training.getSkillTrainingId(), position);
        } else {
            activity.skillList.remove(position);
            activity.trainingViews.clear();
            activity.skillAdapter.notifyDataSetChanged();
            activity.handler.sendEmptyMessage(23);
        }
        dialog.dismiss();
    }
}
