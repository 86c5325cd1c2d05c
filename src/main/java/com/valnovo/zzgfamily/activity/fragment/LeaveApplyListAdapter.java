/*
 * Feeds the leave rows of ApplyLeaveDetailFragmentNew from a list of LeaveApplyBB, using the
 * fragment's viewCache so each position is inflated and wired only once. Each row's widgets are
 * filled from its item and then given click listeners that hold the adapter, the row and that
 * item, so date, time, type and delete actions act on that item. While building a row, the adapter
 * stores that row's two layouts in the fragment's dateRangeLayout and singleDateLayout fields, so
 * those fields end up pointing at the most recently inflated row. Positions serve as item ids, and
 * the first row hides its delete control.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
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
    /**
     * Gives access to the view cache, option columns, leave type views and current leaveApply that
     * are read while rows are built.
     */
    final ApplyLeaveDetailFragmentNew fragment;
    /**
     * Holds the caller's list without copying it, so adding to that list changes getCount on the
     * next layout pass.
     */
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
        // The position is the id, so ids shift when an earlier item is removed.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view argument is ignored; rows come from the fragment's viewCache keyed by
        // position, and a cached row is returned as it was built, without being refilled.
        View rowView = fragment.viewCache.get(position);
        if (rowView == null) {
            // Inflated with a null root, so the row's root layout attributes are not applied at
            // inflation time.
            rowView = fragment.getActivity().getLayoutInflater().inflate(R.layout.leave_apply_list_row, null, false);
            fragment.viewCache.put(position, rowView);
            TextView typeText = (TextView) rowView.findViewById(R.id.leave_whole);
            TextView applyDaysText = (TextView) rowView.findViewById(R.id.leave_deduct1);
            TextView serialDaysText = (TextView) rowView.findViewById(R.id.leave_days);
            // These fragment fields are overwritten for each newly built row, so later they refer
            // to the last inflated row rather than this one.
            fragment.dateRangeLayout = (LinearLayout) rowView.findViewById(R.id.date_range_layout);
            TextView rangeStartText = (TextView) rowView.findViewById(R.id.leave_start_date);
            TextView rangeEndText = (TextView) rowView.findViewById(R.id.leave_end_date);
            fragment.singleDateLayout = (LinearLayout) rowView.findViewById(R.id.leave_date_linear);
            TextView scheduleDateText = (TextView) rowView.findViewById(R.id.work_start_date);
            TextView startTimeText = (TextView) rowView.findViewById(R.id.leave_start_time);
            TextView endTimeText = (TextView) rowView.findViewById(R.id.leave_end_time);
            TextView deleteText = (TextView) rowView.findViewById(R.id.delete_text);
            rowView.findViewById(R.id.leave_row_extra);
            LeaveApplyBB item = getApplyItem(position);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Items without an apply type keep the inflated defaults for type, dates, times and
            // day counts.
            if (item.getApplyType() != null) {
                if (item.getLeaveStartTime() != null)
                    startTimeText.setText(DateUtil.formatDateTime(item.getLeaveStartTime()));
                if (fragment.leaveTypeColumns != null && fragment.leaveTypeColumns.size() > 0) {
                    if (fragment.leaveTypeColumns.size() > 0 && fragment.leaveTypeColumns.get(0).getColumnValue().equals(item.getApplyType()))
                        typeText.setText(fragment.leaveTypeColumns.get(0).getValueDesc());
                }
                if (item.getLeaveEndTime() != null)
                    endTimeText.setText(DateUtil.formatDateTime(item.getLeaveEndTime()));
                // A non-empty apply type shows the single-date layout with the schedule start
                // date; an empty one shows the range layout with the start and end dates.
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
                // This is the type text the branch finally sets, replacing any text set from the
                // first leave type column above.
                typeText.setText(item.getApplyTypeValueDesc());
                // Serial and apply days each go through Float.valueOf and LoginUserStore.round
                // with 3 as the second argument, then become text by appending an empty string.
                serialDaysText.setText((new StringBuilder()).append(LoginUserStore.round(Float.valueOf(item.getSerialDays()), 3)).append("").toString());
                applyDaysText.setText((new StringBuilder()).append(LoginUserStore.round(Float.valueOf(item.getApplyDays()), 3)).append("").toString());
            }
            // Row 0 hides its delete control and every later row shows one.
            if (position == 0) {
                deleteText.setVisibility(View.GONE);
            } else {
                deleteText.setVisibility(View.VISIBLE);
            }
            // When mJiaBie shows text other than the fragment's unselectedText and the leave type
            // is not empty, the row's type text and the item's apply type are both reset to empty;
            // every repeated test in the condition is the same check.
            if (!fragment.unselectedText.equals(fragment.mJiaBie.getText().toString())
                    && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType()) && !"".equals(fragment.leaveApply.getLeaveType())) {
                typeText.setText("");
                item.setApplyType("");
            }
            // Each listener captures this row and its item, and because rows are cached these
            // bindings are made once per position.
            typeText.setOnClickListener(new LeaveOptionPickListener(this, rowView, item));
            rangeStartText.setOnClickListener(new LeaveStartDatePickListener(this, typeText, rowView, item));
            rangeEndText.setOnClickListener(new LeaveEndDatePickListener(this, rangeStartText, rowView, item));
            scheduleDateText.setOnClickListener(new LeaveDatePickListener(this, rowView, item));
            // The start and end time fields get listeners that also hold scheduleDateText, the
            // row's single-date field.
            startTimeText.setOnClickListener(new LeaveClearDialogListener(this, scheduleDateText, item, rowView));
            endTimeText.setOnClickListener(new LeaveEndClearDialogListener(this, scheduleDateText, item, rowView));
            // The delete listener keeps the position that was fixed when the row was built.
            deleteText.setOnClickListener(new LeaveDeleteClickListener(this, position));
        }
        // A cached row returns here unchanged, without any rebinding.
        return rowView;
    }
}
