/*
 * Draws each workflow task on the progress screen as a row with the signer and node name, an
 * optional audit remark, and a status area that depends on taskStatus. Finished tasks ("3") show
 * the finish time and a pass or fail icon, and each failed one calls markRejected on the fragment.
 * Tasks with status "1" or "2" show a red waiting label unless the fragment hides pending rows
 * while flowStatus is "X". Rows come from the fragment's tasks list, which WfTaskListCallback
 * fills only with tasks that have at least one actor.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.WfTask;
import com.valnovo.zzgfamily.bean.WfTaskActor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 流程节点界面进度查看的列表适配器
 */
public final class WfTaskAdapter extends ArrayAdapter<WfTask> {

    /**
     * Read for the size of tasks and for the hidePending and flowStatus flags; also notified of
     * rejected tasks.
     */
    private DianziQianheJinduFragment fragment;

    public WfTaskAdapter(DianziQianheJinduFragment fragment, Context context, List tasks) {
        super(context, 0, tasks);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.wf_task_adapter, parent, false);
        else
            view = convertView;
        WfTask nodeObject = getItem(position);

        TextView nodeNameView = (TextView) view.findViewById(R.id.nameTextView);
        TextView dateView = (TextView) view.findViewById(R.id.dateTextView);
        TextView remarkView = (TextView)view.findViewById(R.id.remarkTextView); //审核意见显示
        ImageView pass = (ImageView) view.findViewById(R.id.passImageView);
        ImageView failed = (ImageView) view.findViewById(R.id.failedImageView);
        ImageView line = (ImageView) view.findViewById(R.id.lineImageView);

        String nodeName = nodeObject.getDisplayName();
        // Only the first actor is shown. WfTaskListCallback admits only tasks with a non-empty
        // actor list, so get(0) has an element for rows from that list.
        String empName = nodeObject.getActors().get(0).getEmpName();
        String remark = nodeObject.getAuditMsg(); // 节点审核意见
        // Formats finish times as year-month-day hour:minute:second in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // When the first actor has no name, none of the row's views is updated, so a recycled view
        // keeps what it showed for its previous row.
        if (empName != null) {
            Date auditDate = nodeObject.getFinishTime(); //节点审核时间
            nodeNameView.setText(empName +"  "+nodeName);  //节点名称
            if(remark != null) {
                remarkView.setVisibility(View.VISIBLE);
                remarkView.setText("审核意见： "+remark); //节点审核意见
            }
            else {
                remarkView.setVisibility(View.GONE);
            }
            // Compares against fragment.tasks, the same list this adapter was given, so only the
            // final row loses its connector line.
            if (position == this.fragment.tasks.size() - 1)
                line.setVisibility(View.GONE);
            else {
                line.setVisibility(View.VISIBLE);
            }
            // taskStatus must be non-null because equals is called on it directly.
            if (nodeObject.getTaskStatus().equals("3")) {
                if(auditDate != null){ //设置节点审核日期显示
                    dateView.setVisibility(View.VISIBLE);
                    dateView.setText(sdf.format(auditDate) == null ? "" : sdf.format(auditDate));
                }
                else
                    dateView.setVisibility(View.GONE);
                // Any sign result other than "Y", including null, counts as a rejection.
                if ((nodeObject.getSignResult() == null) || !nodeObject.getSignResult().equals("Y")) {
                    // Finished rows hide the opposite icon, so a recycled row shows only one of
                    // pass and failed.
                    failed.setVisibility(View.VISIBLE);
                    pass.setVisibility(View.GONE);
                    // Runs on every bind of a rejected row, so the fragment may be notified more
                    // than once for the same task as the list scrolls.
                    this.fragment.markRejected();
                } else {
                    pass.setVisibility(View.VISIBLE);
                    failed.setVisibility(View.GONE);
                }
            } else if ((nodeObject.getTaskStatus().equals("1")) || (nodeObject.getTaskStatus().equals("2"))) {
                // Both conditions must hold: with hidePending set but flowStatus not "X", the
                // waiting label is still shown.
                if(this.fragment.hidePending && "X".equals(this.fragment.flowStatus))
                    dateView.setVisibility(View.GONE);
                else {
                    dateView.setVisibility(View.VISIBLE); //节点待审核状态显示
                    dateView.setText("等待审核中");
                    dateView.setTextColor(Color.RED);
                    // The size is in scaled pixels, the TextView default unit.
                    dateView.setTextSize(18);
                }

                // An open task shows neither icon, so a recycled view cannot carry over a previous
                // row's result.
                pass.setVisibility(View.GONE);
                failed.setVisibility(View.GONE);

            }

        }
        return view;
    }
}
