/*
 * Lists workflow orders in two row styles chosen by the mode string. In mode N a row shows the
 * current task as its status, the arrival time, how long the order has waited and a priority
 * marker. In any other mode it shows the task as the title, a status label and colour derived from
 * the sign type and status codes, the needed employee and the start time. Items are read from the
 * list held here rather than through getItem.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.WfOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class WfOrderAdapter extends ArrayAdapter<WfOrder> implements View.OnClickListener{

    private List<WfOrder> orders;

    /**
     * N selects the waiting-time style; any other value, including null, selects the other style.
     */
    private String listMode;

    public WfOrderAdapter(Context context, List<WfOrder> objects, String Mode) {
        super(context, 0, objects);
        this.orders = objects;
        this.listMode = Mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root layout params from the item file are not
            // applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.wf_order_item2, null);
        }

        // Built on each call with the default locale; it prints month, day, hour and minute.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        TextView tvTitle = (TextView) convertView.findViewById(R.id.wforder_title);
        TextView tvSubject = (TextView) convertView.findViewById(R.id.wforder_subject);
        TextView tvStatus = (TextView) convertView.findViewById(R.id.wforder_status);
        TextView tvNeedEmp = (TextView) convertView.findViewById(R.id.wforder_need_emp);
        TextView tvTime = (TextView) convertView.findViewById(R.id.wforder_time);
        TextView tvTimeSpan = (TextView) convertView.findViewById(R.id.wforder_time_span);

        // The same list reference that was given to the superclass.
        WfOrder order = orders.get(position);
        // Mode N hides the title and shows the task name in the status view.
        if ("N".equals(listMode)) {
            tvTitle.setVisibility(View.GONE);
            tvStatus.setText(order.getCurrentTaskName());
        } else {
            tvTitle.setText(order.getCurrentTaskName());
            String status = "";
            // Sign type 2 maps Y to approved and N to rejected; any other status gives an empty
            // label and keeps the previous colour.
            if ("2".equals(order.getSignType())) {
                if ("Y".equals(order.getStatus())) {
                    status = "审核通过";
                    tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_top_text_2));
                } else if ("N".equals(order.getStatus())) {
                    status = "已驳回";
                    tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.label_red));
                }
            } else if ("3".equals(order.getSignType())) {
                // The label comes from the order. Status 0 or 1 uses the base colour, any other
                // non-empty status the approved colour, and a null or empty status red.
                status = order.getSignStatusDesc();
                if (order.getStatus() != null && !"".equals(order.getStatus())){
                    if ("1".equals(order.getStatus()) || "0".equals(order.getStatus()))
                        tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.label_base));
                    else
                        tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_top_text_2));
                }else {
                    tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.label_red));
                }
            } else {
                // Status 1, 2 and 3 map to signing, approved and rejected; any other code gives an
                // empty label and keeps the recycled row's colour.
                if ("1".equals(order.getStatus())) {
                    status = "签核中";
                    tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.label_base));
                } else if ("2".equals(order.getStatus())) {
                    status = "审核通过";
                    tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_top_text_2));
                } else if ("3".equals(order.getStatus())) {
                    tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.label_red));
                    status = "已驳回";
                }
            }
            tvStatus.setText(status);
        }

        // A null or empty subject falls back to the form name.
        tvSubject.setText((order.getSubject() != null && !order.getSubject().equals("")) ? order.getSubject() : order.getFormName());
        if ("N".equals(listMode)) {
            // With no create time, the time views keep whatever the recycled row showed.
            if (order.getCreateTime() != null) {
                tvTime.setText("于" + sdf.format(order.getCreateTime()) + "到达");
                tvNeedEmp.setVisibility(View.GONE);
                Date date = new Date();
                // Whole minutes since creation. For example, 1500 minutes prints 25小时 with no
                // minutes part and turns red, since 25 hours is 24 or more. Zero minutes prints
                // only the prefix.
                long min = (date.getTime() - order.getCreateTime().getTime()) / 1000 / 60;
                tvTimeSpan.setText(" 历时" + (min >= 60 ? (min / 60) + "小时" : "") + (min % 60 > 0 ? (min % 60) + "分" : ""));
                if ((min / 60) >= 24) {
                    tvTimeSpan.setTextColor(Color.RED);
                } else {
                    tvTimeSpan.setTextColor(Color.DKGRAY);
                }
            }
            // Any non-empty priority shows the marker, whatever its value.
            if (order.getPriority() != null && !order.getPriority().equals("")) {
                convertView.findViewById(R.id.wforder_priority).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewById(R.id.wforder_priority).setVisibility(View.GONE);
            }
        } else {
            convertView.findViewById(R.id.wforder_priority).setVisibility(View.GONE);
            tvNeedEmp.setText(order.getNeedEmpName());
            if (order.getCreateDate() != null) {
                tvTime.setText("于" + sdf.format(order.getCreateDate()) + "发起");
            }
        }

        return convertView;
    }

    /**
     * The body is empty, so a click routed here does nothing.
     */
    @Override
    public void onClick(View view) {
    }
}
