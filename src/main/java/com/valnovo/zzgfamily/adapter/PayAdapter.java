/*
 * Lists payment items with their name and status description, reusing recycled row views. The
 * status text decides the display. "未知" hides the status and both action labels, "已生效" colors the
 * status holo_green_light, and "已取消" colors it msg_content.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Pay;

import java.util.List;

public final class PayAdapter extends ArrayAdapter<Pay> {
    /**
     * Resource id 0 is passed because getView inflates pay_listview_item itself.
     */
    public PayAdapter(Context context, List<Pay> pays) {
        super(context, 0, pays);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the previous item's visibility and color until the branches below
        // reset them.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.pay_listview_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.item_name);
        TextView status = (TextView) convertView.findViewById(R.id.status);
        TextView done = (TextView) convertView.findViewById(R.id.work_flow_item_done);
        TextView done1 = (TextView) convertView.findViewById(R.id.send_audit);
        Pay pay = getItem(position);
        name.setText(pay.getPayItemName());
        status.setText(pay.getPayStatusDesc());
        // The status "未知" hides the status and both action labels; rows are recycled, so any
        // other status makes them visible again.
        if(!"未知".equals(pay.getPayStatusDesc())) {
            status.setVisibility(View.VISIBLE);
            done.setVisibility(View.VISIBLE);
            done1.setVisibility(View.VISIBLE);
            // Statuses other than these two keep the text color the row view already had.
            if ("已生效".equals(pay.getPayStatusDesc()))
                status.setTextColor(getContext().getResources().getColor(R.color.holo_green_light));
            else if ("已取消".equals(pay.getPayStatusDesc()))
                status.setTextColor(getContext().getResources().getColor(R.color.msg_content));
        }else {
            status.setVisibility(View.GONE);
            done.setVisibility(View.GONE);
            done1.setVisibility(View.GONE);
        }
        return convertView;
    }
}
