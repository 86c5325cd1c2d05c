package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.bean.LeaveChangeApply;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the leave-application list. Each row shows the form number, applicant, leave type,
 * status and start/end times, plus a type-change link for closed leave of type "Y".
 */
final class LeaveApplyAdapter extends ArrayAdapter<LeaveApplyB>
{
    /**
     * Holds the views of the row bound most recently. It is reassigned on every getView call, so
     * it only refers to the current row during that call.
     */
    private LeaveApplyViewHolder holder;// 声明ViewHolder

    /**
     * True when every item is checked, and also when the list is empty. The loop stops at the
     * first unchecked item.
     */
    protected final boolean isAllChecked()
    {
        boolean isAllChecked = true;
        for (LeaveApplyB item : leaveList)
        {
            if (!item.isCheck())
            {
                isAllChecked = false;
                break;
            }
        }
        return isAllChecked;
    }

    private List<LeaveApplyB> leaveList = null;

    public final List<LeaveApplyB> getLeaveList()
    {
        return leaveList;
    }

    Menu optionsMenu;

    public final void setOptionsMenu(Menu optionsMenu)
    {
        this.optionsMenu = optionsMenu;
    }

    /**
     * applys becomes both the adapter's backing list and leaveList, so changes made through one
     * show up in the other.
     */
    public LeaveApplyAdapter(ApplyLeaveFragment fragment, Context context, List applys)
    {
        super(context, 0, applys);
        this.fragment = fragment;
        this.leaveList = applys;
    }

    @Override
    public final android.view.View getView(final int position, View convertView, ViewGroup parent)
    {
        // 如果没有可复用的View，则生成新的
        if (convertView == null)
        {
            holder = new LeaveApplyViewHolder();// 生成ViewHolder对象
            // Inflated with a null parent, so the list does not supply layout params for the row's
            // root.
            convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.listview_item_leave_apply, null);
            holder.leaveChk = ((CheckBox) convertView.findViewById(R.id.leave_chk));
            holder.leaveFormNo = ((TextView) convertView.findViewById(R.id.leave_formno));
            holder.applyEmp = ((TextView) convertView.findViewById(R.id.apply_emp));
            holder.leaveType = ((TextView) convertView.findViewById(R.id.leave_type));
            holder.leaveStatus = ((TextView) convertView.findViewById(R.id.leave_status));
            holder.leaveStartTime = ((TextView) convertView.findViewById(R.id.leave_startTime));
            holder.leaveEndTime = ((TextView) convertView.findViewById(R.id.leave_endTime));
            holder.leaveChange = ((TextView) convertView.findViewById(R.id.leave_change));
            holder.leaveChangeStatus = ((TextView) convertView.findViewById(R.id.leave_change_status));
            holder.leaveChangeLeaveType = ((TextView) convertView.findViewById(R.id.leave_change_leaveType));
            // The holder travels with the recycled view, so later calls skip the findViewById
            // lookups.
            convertView.setTag(holder);// 给View添加一个格外的数据
        }
        else
        {
            holder = (LeaveApplyViewHolder) convertView.getTag();
            // 把缓存的数据获取出来
        }

        // Start and end times are shown to the minute, for example 2016-03-01 08:30.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        LeaveApplyB item = getItem(position);
        //设置假单编号
        holder.leaveFormNo.setText(item.getLeaveFormNo() == null ? "" : item.getLeaveFormNo());
        //申请人
        holder.applyEmp.setText(item.getApplyEmpNo() == null ? "" : item.getApplyEmpNo() + "-" + item.getApplyEmpName());
        //假别
        holder.leaveType.setText(item.getLeaveTypeValueDesc() == null ? "" : item.getLeaveTypeValueDesc());
        //假单状态
        String lfs = item.getLeaveApplyStatus();
        // A code not listed below sets no status text.
        if (lfs != null)
        {
            if ("0".equals(lfs))// 开立,新增
            {
                holder.leaveStatus.setText("开立");
            }
            else if ("1".equals(lfs))// 提交,确认
            {
                holder.leaveStatus.setText("确认");
            }
            else if ("2".equals(lfs))// 核准
            {
                holder.leaveStatus.setText("核准");
            }
            else if ("3".equals(lfs))// 作业中
            {
                holder.leaveStatus.setText("作业中");
            }
            else if ("4".equals(lfs))// 结案
            {
                holder.leaveStatus.setText("结案");
            }
            else if ("S".equals(lfs))// 提交审核
            {
                holder.leaveStatus.setText("审核中");
            }
            else if ("E".equals(lfs))// 结案异常
            {
                holder.leaveStatus.setText("异常结案");
            }
            else if ("X".equals(lfs))// 驳回
            {
                holder.leaveStatus.setText("驳回");
            }
            else if ("5".equals(lfs))// 不可结案
            {
                holder.leaveStatus.setText("不可结案");
            }
        }
        else
        {
            holder.leaveStatus.setText("");
        }
        // The change link appears only for leave type "Y" in status "4" (closed). Otherwise all
        // three change fields are blanked so a recycled row does not keep earlier text.
        if ("Y".equals(item.getLeaveType()) && "4".equals(item.getLeaveApplyStatus()))
        {
            if (item.getLeaveChangeApply() != null)
            {
                LeaveChangeApply lca = item.getLeaveChangeApply();
                holder.leaveChangeStatus.setText("[" + lca.getStatusDesc() + "]");
                holder.leaveChangeLeaveType.setText("-->" + lca.getNewLeaveTypeDesc());
                holder.leaveChange.setText("假别变更详情>>");
                // Change status "X" is shown in red, "4" in blue, and any other status in dark
                // grey.
                if ("X".equals(lca.getStatus()))
                {
                    holder.leaveChangeStatus.setTextColor(Color.RED);
                }
                else if ("4".equals(lca.getStatus()))
                {
                    holder.leaveChangeStatus.setTextColor(Color.BLUE);
                }
                else
                {
                    holder.leaveChangeStatus.setTextColor(Color.DKGRAY);
                }
            }
            else
            {
                holder.leaveChange.setText("点此进行假别变更>>");
                holder.leaveChangeStatus.setText("");
                holder.leaveChangeLeaveType.setText("");
            }
            holder.leaveChange.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.leaveChange.setText("");
            holder.leaveChangeStatus.setText("");
            holder.leaveChangeLeaveType.setText("");
        }
        //开始时间
        java.util.Date startDate = item.getLeaveStartTime() == null ? new java.util.Date() : item.getLeaveStartTime();
        // A missing start or end time is shown as the current time, not left blank.
        holder.leaveStartTime.setText(sdf.format(startDate));
        //结束时间
        java.util.Date endDate = item.getLeaveEndTime() == null ? new java.util.Date() : item.getLeaveEndTime();
        holder.leaveEndTime.setText(sdf.format(endDate));

        // The listener is replaced before setChecked below. The restored check state therefore
        // goes to this row's item, not to the item the recycled view showed before.
        holder.leaveChk.setOnCheckedChangeListener(new LeaveCheckChangeListener(this, item));

        holder.leaveChange.setOnClickListener(new LeaveChangeClickListener(this, item));
        if (item.isCheck())
        {
            holder.leaveChk.setChecked(true);
        }
        else if (!item.isCheck())
        {
            holder.leaveChk.setChecked(false);
        }
        // Mode 1 hides the box and clears the check of each item it binds. Mode 2 shows the box.
        // Any other value leaves visibility as it was.
        if(selectMode == 1)
        {
            item.setCheck(false);
            holder.leaveChk.setChecked(false);
            holder.leaveChk.setVisibility(View.GONE);
        }
        else if(selectMode == 2)
        {
            holder.leaveChk.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private int selectMode = 0;
    public final void setSelectMode(int selectMode)
    {
        this.selectMode = selectMode;
    }

    final ApplyLeaveFragment fragment;

}
