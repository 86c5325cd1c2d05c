/*
 * Draws a workflow task history as a timeline of quick-adapter rows. Each row shows the first
 * actor's name with the task name, the finish time and audit message when present, and a status
 * icon. A colour chosen together with the icon is then applied to every text in the row. The
 * fragment supplies the resources for the colour lookup.
 */
package com.valnovo.zzgfamily.adapter;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.WfTask;
import com.valnovo.zzgfamily.bean.WfTaskActor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WfTaskAdapter extends BaseQuickAdapter<WfTask> {

    private Fragment fragment;

    public WfTaskAdapter(Fragment fragment, List<WfTask> data) {
        super(R.layout.wf_task_item, data);
        this.fragment = fragment;
    }

    @Override
    protected final void convert(BaseViewHolder helper, WfTask item) {
        String displayName = item.getDisplayName();
        List<WfTaskActor> wfTaskActors = item.getActors();
        // Only the first actor is shown, and the row needs the task to carry at least one actor.
        String empName = wfTaskActors.get(0).getEmpName();

        String auditMsg = item.getAuditMsg();
        String taskStatus = item.getTaskStatus();
        String signResult = item.getSignResult();
        Date finishTime = item.getFinishTime();

        View viewTopLine = helper.getView(R.id.task_item_top_line);
        helper.getView(R.id.task_item_bottom_line);
        ImageView imageViewStatus = helper.getView(R.id.task_item_image_view_status);
        TextView textViewTitle = helper.getView(R.id.task_item_title);
        TextView textViewEndTime = helper.getView(R.id.task_item_end_time);
        TextView textViewAuditMsg = helper.getView(R.id.task_item_audit_msg);
        TextView textViewStatus = helper.getView(R.id.task_item_status);

        // The top connector line is hidden on the first data row (header rows excluded), so the
        // timeline starts at the first task.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0)
            viewTopLine.setVisibility(View.INVISIBLE);
        else viewTopLine.setVisibility(View.VISIBLE);

        textViewTitle.setText((empName == null ? "" : empName) + "  " + (displayName == null ? "" : displayName));

        // A missing finish time or audit message uses INVISIBLE rather than GONE, so its layout
        // keeps its space in the row.
        if (finishTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            textViewEndTime.setText(sdf.format(finishTime));
            helper.getView(R.id.task_item_end_time_layout).setVisibility(View.VISIBLE);
        } else helper.getView(R.id.task_item_end_time_layout).setVisibility(View.INVISIBLE);

        if (auditMsg != null) {
            textViewAuditMsg.setText(auditMsg.toString());
            helper.getView(R.id.task_item_audit_msg_layout).setVisibility(View.VISIBLE);
        } else helper.getView(R.id.task_item_audit_msg_layout).setVisibility(View.INVISIBLE);

        // Holds a colour resource id, not a colour value, until getColor resolves it below. Green
        // is kept for any status other than "1", "2" or "3".
        int state = R.color.green_text;
        // Only "Y" counts as passed; any other value, including null, takes the error branch for
        // status "3".
        boolean pass = "Y".equals(signResult);
        // Status "1" gets the processing icon in green and "2" the unprocessed icon in grey.
        // Status "3" gets the finish icon in blue or the error icon in red, depending on the sign
        // result. Only the error case shows the status text view.
        switch (taskStatus) {
            case "1":
                imageViewStatus.setImageResource(R.drawable.font_processing_green_48px_555195_28755900_easyicon_net);
                textViewStatus.setVisibility(View.INVISIBLE);
                state = R.color.green_text;
                break;
            case "2":
                imageViewStatus.setImageResource(R.drawable.font_unprocessed_gray_48px_534215_01085600_easyicon_net);
                textViewStatus.setVisibility(View.INVISIBLE);
                state = R.color.gray_event;
                break;
            case "3":
                if (pass) {
                    imageViewStatus.setImageResource(R.drawable.font_finish_blue_48px_534784_02178335_easyicon_net);
                    state = R.color.blue_event;
                    textViewStatus.setVisibility(View.INVISIBLE);
                } else {
                    imageViewStatus.setImageResource(R.drawable.font_error_green_48px_550249_25169983_easyicon_net);
                    state = R.color.red_event;
                    textViewStatus.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The resolved colour is applied to the value and label views alike, so a whole row shares
        // its status colour.
        int color = fragment.getResources().getColor(state);
        helper.setTextColor(R.id.task_item_title, color)
                .setTextColor(R.id.task_item_title_label, color)
                .setTextColor(R.id.task_item_end_time, color)
                .setTextColor(R.id.task_item_end_label, color)
                .setTextColor(R.id.task_item_audit_msg, color)
                .setTextColor(R.id.task_item_audit_label, color);
    }

}
