package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

// Adapter for the leave-apply detail list. Caches row views per position and fills
// each row's date/type/day fields from the LeaveApplyBB item, toggling between
// date-range and single-date layouts based on the item's apply type.
final class LeaveApplyListAdapter extends BaseAdapter {
    final ApplyLeaveDetailFragmentNew fragment;
    private List<LeaveApplyBB> items;

    public LeaveApplyListAdapter(ApplyLeaveDetailFragmentNew fragment, List list) {
        super();
        this.fragment = fragment;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getApplyItem(i);
    }

    private LeaveApplyBB getApplyItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        View rowView = (View) fragment.viewCache.get(i);
        if (rowView == null) {
            rowView = fragment.getActivity().getLayoutInflater().inflate(2130968998, null, false);
            fragment.viewCache.put(i, rowView);
            TextView typeText = (TextView) rowView.findViewById(2131690907);
            TextView applyDaysText = (TextView) rowView.findViewById(2131690916);
            TextView serialDaysText = (TextView) rowView.findViewById(2131690915);
            fragment.dateRangeLayout = (LinearLayout) rowView.findViewById(2131690908);
            TextView rangeStartText = (TextView) rowView.findViewById(2131690909);
            TextView rangeEndText = (TextView) rowView.findViewById(2131690910);
            fragment.singleDateLayout = (LinearLayout) rowView.findViewById(2131690911);
            TextView scheduleDateText = (TextView) rowView.findViewById(2131690912);
            TextView startTimeText = (TextView) rowView.findViewById(2131690913);
            TextView endTimeText = (TextView) rowView.findViewById(2131690914);
            TextView deleteText = (TextView) rowView.findViewById(2131691592);
            rowView.findViewById(2131691556);
            LeaveApplyBB item = getApplyItem(i);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            if (item.getApplyType() != null) {
                if (item.getLeaveStartTime() != null)
                    startTimeText.setText(DateUtil.formatDateTime(item.getLeaveStartTime()));
                if (fragment.leaveTypeColumns != null && fragment.leaveTypeColumns.size() > 0) {
                    if (fragment.leaveTypeColumns.size() > 0 && ((TableColumnDesc) fragment.leaveTypeColumns.get(0)).getColumnValue().equals(item.getApplyType()))
                        typeText.setText(((TableColumnDesc) fragment.leaveTypeColumns.get(0)).getValueDesc());
                }
                if (item.getLeaveEndTime() != null)
                    endTimeText.setText(DateUtil.formatDateTime(item.getLeaveEndTime()));
                if (!"".equals(item.getApplyType())) {
                    fragment.dateRangeLayout.setVisibility(View.GONE);
                    fragment.singleDateLayout.setVisibility(View.VISIBLE);
                    if (item.getScheduleStartDate() != null)
                        scheduleDateText.setText(DateUtil.formatDashDate(item.getScheduleStartDate()));
                } else {
                    fragment.dateRangeLayout.setVisibility(View.VISIBLE);
                    fragment.singleDateLayout.setVisibility(View.GONE);
                    if (item.getScheduleStartDate() != null)
                        rangeStartText.setText(DateUtil.formatDashDate(item.getScheduleStartDate()));
                    if (item.getScheduleEndDate() != null)
                        rangeEndText.setText(DateUtil.formatDashDate(item.getScheduleEndDate()));
                }
                typeText.setText(item.getApplyTypeValueDesc());
                serialDaysText.setText((new StringBuilder()).append(LoginUserStore.round(Float.valueOf(item.getSerialDays()), 3)).append("").toString());
                applyDaysText.setText((new StringBuilder()).append(LoginUserStore.round(Float.valueOf(item.getApplyDays()), 3)).append("").toString());
            }
            if (i == 0) {
                deleteText.setVisibility(View.GONE);
            } else {
                deleteText.setVisibility(View.VISIBLE);
            }
            if (!fragment.unselectedText.equals(fragment.mJiaBie.getText().toString())
                    && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType())) {
                typeText.setText("");
                item.setApplyType("");
            }
            typeText.setOnClickListener(new LeaveOptionPickListener(this, rowView, item));
            rangeStartText.setOnClickListener(new LeaveStartDatePickListener(this, typeText, rowView, item));
            rangeEndText.setOnClickListener(new LeaveEndDatePickListener(this, rangeStartText, rowView, item));
            scheduleDateText.setOnClickListener(new LeaveDatePickListener(this, rowView, item));
            startTimeText.setOnClickListener(new LeaveClearDialogListener(this, scheduleDateText, item, rowView));
            endTimeText.setOnClickListener(new LeaveClearDialogListener2(this, scheduleDateText, item, rowView));
            deleteText.setOnClickListener(new LeaveDeleteClickListener(this, i));
        }
        return rowView;
    }
}
