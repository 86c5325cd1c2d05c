/*
 * Carries out a confirmed deletion of one job experience row and keeps the activity's
 * position-keyed view cache in step. A row whose bean reports isNull() false goes to the
 * activity's deleteRecord with its id. Any other row is removed from experienceList locally, the
 * adapter is refreshed and a message with what set to 21 goes to the activity handler. Both paths
 * then move the cached views above the deleted position down one key, and a single remaining row
 * has its delete control hidden.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.JobExperience;

final class ExperienceDeleteConfirmListener implements DialogInterface.OnClickListener {
    private ExperienceDeleteClickListener clickListener;

    ExperienceDeleteConfirmListener(ExperienceDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // itemHeight is computed once, as the list's pixel height divided by the row count taken
        // before any removal; for example, 600 px over 3 rows gives 200.
        int height = clickListener.adapter.activity.mExperienceListview.getHeight();
        if (clickListener.adapter.activity.itemHeight == 0) {
            clickListener.adapter.activity.itemHeight = height / clickListener.adapter.activity.experienceList.size();
        }
        try {
            if (!clickListener.adapter.activity.experienceList.get(clickListener.position).isNull()) {
                clickListener.adapter.activity.deleteRecord(1, clickListener.adapter.activity.experienceList.get(clickListener.position).getJobExperienceId(), clickListener.position);
                // The cache keys must run contiguously from zero. The loop bound is the size after
                // removal plus one, which is the old highest key. With keys 0 to 3 and position 1,
                // key 2 moves to 1 and key 3 moves to 2.
                clickListener.adapter.activity.experienceViews.remove(Integer.valueOf(clickListener.position));
                // shift the cached views behind the removed position down by one
                for (int number = clickListener.position + 1; number < clickListener.adapter.activity.experienceViews.size() + 1; number++) {
                    View view = clickListener.adapter.activity.experienceViews.get(number);
                    clickListener.adapter.activity.experienceViews.remove(Integer.valueOf(number));
                    clickListener.adapter.activity.experienceViews.put(number - 1, view);
                }
            } else {
                clickListener.adapter.activity.experienceList.remove(clickListener.position);
                clickListener.adapter.activity.experienceAdapter.notifyDataSetChanged();
                clickListener.adapter.activity.experienceViews.remove(Integer.valueOf(clickListener.position));
                for (int number = clickListener.position + 1; number < clickListener.adapter.activity.experienceViews.size() + 1; number++) {
                    View view = clickListener.adapter.activity.experienceViews.get(number);
                    clickListener.adapter.activity.experienceViews.remove(Integer.valueOf(number));
                    clickListener.adapter.activity.experienceViews.put(number - 1, view);
                }
                Message message = new Message();
                message.what = 21;
                clickListener.adapter.activity.handler.sendMessage(message);
            }
            // With one row left, that row's delete control is set to GONE, so the last entry shows
            // no delete button.
            if (clickListener.adapter.activity.experienceViews.size() == 1) {
                clickListener.adapter.activity.experienceViews.get(0).findViewById(R.id.inner_reapply_job_item_delete).setVisibility(View.GONE);
            }
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(clickListener.adapter.activity, "出现问题，请返回重试", Toast.LENGTH_SHORT).show();
        }
    }
}
