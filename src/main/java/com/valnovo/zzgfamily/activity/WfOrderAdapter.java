/*
 * Binds WfOrder items to list_item_wf_order rows through BaseQuickAdapter's convert hook. The
 * activity's signedFlag sets the layout: "N" hides the task name and puts the current task name in
 * the status field. Any other flag shows the task name in its own field and sets the status from
 * the current employee status. Those statuses are 已通过 (approved) in green or 已驳回 (rejected) in
 * red. The subject falls back to the form name, and a creation date, when present, is shown with
 * month, day and time.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.WfOrder;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The adapter is raw, so convert casts each item to WfOrder; the list must hold only WfOrder
 * objects.
 */
public final class WfOrderAdapter extends BaseQuickAdapter {
    private SignSearchListActivity activity;

    @Override
    protected final void convert(BaseViewHolder holder, Object dItem) {
        WfOrder item = (WfOrder) dItem;
        // A new formatter is built per row. The pattern gives month and day with 月 and 日 followed
        // by hours and minutes, wrapped below as 于…发起 (started at …).
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        TextView taskNameText = (TextView) holder.getView(R.id.task);
        TextView subjectText = (TextView) holder.getView(R.id.subject);
        TextView statusText = (TextView) holder.getView(R.id.status);
        TextView needEmpNameText = (TextView) holder.getView(R.id.needEmpName);
        TextView creatDataText = (TextView) holder.getView(R.id.createDate);
        String status = item.getStatus();
        // the order status does not change the display here
        switch (status){
            case "1":
                break;
            case "2":
                break;
            case "3":
                break;
        }
        if("N".equals(activity.signedFlag))
        {
            taskNameText.setVisibility(View.GONE);
            statusText.setText(item.getCurrentTaskName());
        }
        else
        {
            taskNameText.setText(item.getCurrentTaskName());
            String statusStr = "";
            // A status other than "Y" or "N" shows empty text and keeps the view's current text
            // color.
            if ("Y".equals(item.getCurrentEmpStatus()))
            {
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.green));
                statusStr = "已通过";
            }
            else if ("N".equals(item.getCurrentEmpStatus()))
            {
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.red));
                statusStr = "已驳回";
            }
            statusText.setText(statusStr);
        }
        // A null or empty subject is replaced by the form name.
        subjectText.setText((item.getSubject() == null || item.getSubject().equals("")) ? item.getFormName() : item.getSubject());
        needEmpNameText.setText(item.getNeedEmpName());
        // With no creation date the field is not set, so a recycled row keeps its previous text.
        if (item.getCreateDate() != null)
        {
            creatDataText.setText("于" + simpleDateFormat.format(item.getCreateDate()) + "发起");
        }
    }

    public WfOrderAdapter(SignSearchListActivity activity, List orders)
    {
        // The layout passed here is the one convert looks up its views in, and orders becomes the
        // adapter's data list.
        super(R.layout.list_item_wf_order, orders);
        this.activity = activity;
    }
}
