/*
 * Fills the leave form once the server returns the employee's work class for a chosen date. The
 * reply's empWorkClass object is read with fastjson, turned back into JSON text and mapped to a
 * WorkClass by Gson. Its shift number and four shift times drive the rest. The date index and the
 * leave_whole label then pick one branch (full day, half day or half-day hourly), and each branch
 * writes time fields, day counts and the leave record. For a full-day start date, the leave type,
 * subtype and site number may fix the end date here or pass the count to the fragment's query
 * methods.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.bean.WorkClass;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.CustomDialog.Builder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

/**
 * Holds the form state needed when the reply arrives: the fragment whose fields and helper methods
 * are used, the inflated form view, the leave record being filled, and which date triggered the
 * lookup.
 */
final class ApplyLeaveCallback implements HttpJsonOptionsCallback {
    /**
     * Form layout that every text field read or written here is looked up in by id; its
     * leave_whole text picks the leave mode.
     */
    private View rootView;
    /**
     * Record that most branches fill with schedule dates, leave times and day counts. Leave type
     * and apply type are read from fragment.leaveApply instead, which the "3" branch also writes.
     */
    private LeaveApplyBB leaveApply;
    /**
     * Which date the lookup was for. In full-day mode "0" is the start and "1" the end, the
     * half-day modes accept only "2", and "3" has its own branch. In full-day mode any other
     * accepted value only locks the two time fields.
     */
    private String dateIndex;
    /**
     * Date text passed on unchanged to queryLeaveDays and queryLeaveEndDate when they work out the
     * days.
     */
    private String dateText;
    private ApplyLeaveDetailFragmentNew fragment;

    /**
     * Stores the references as given. The callback reads the view's text only when the reply
     * arrives, so it sees any edit the user made while the request was pending, not the state at
     * construction.
     */
    ApplyLeaveCallback(ApplyLeaveDetailFragmentNew fragment, String dateIndex, View rootView, LeaveApplyBB leaveApply, String dateText) {
        this.fragment = fragment;
        this.dateIndex = dateIndex;
        this.rootView = rootView;
        this.leaveApply = leaveApply;
        this.dateText = dateText;
    }

    /**
     * Steps run in a fixed order: parse the reply, handle index "3" and return, then read the
     * leave_whole label and run at most one leave-mode branch. A failed request is not retried or
     * reported.
     */
    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions httpOptions) {
        // On a failed request the form is left untouched and no message is shown.
        if (!success) return;

        // parseObject turns the reply text into a JSONObject, and only its empWorkClass member is
        // used below.
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The pattern is a date, a literal T, then hours, minutes and seconds with no zone, so
        // timestamp fields in that shape can map into WorkClass date fields.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject empCls = jsonObject.getJSONObject("empWorkClass");
        // With no work class in the reply, nothing is filled and no dialog appears.
        if (empCls == null) return;
        // The fastjson object goes back to JSON text so that Gson, with its date pattern, can
        // build the WorkClass; the type token only supplies the target type.
        WorkClass workClass = gson.fromJson(empCls.toJSONString(), new LeaveFormWorkClassTypeToken().getType());
        // All five values go through toString, so each must be non-null in the reply. The times
        // are turned back into dates later with DateUtil.parseDateTime when stored in the record.
        String workClassNo = workClass.getWorkClassNo().toString();
        String workStartTimeAm = workClass.getWorkStartTimeAm().toString();
        String workEndTimeAm = workClass.getWorkEndTimeAm().toString();
        String workStartTimePm = workClass.getWorkStartTimePm().toString();
        String workEndTimePm = workClass.getWorkEndTimePm().toString();
        // Index "3" skips both the leave-mode rules and the OT check. It always takes the whole
        // working day, from the morning start to the afternoon end, then returns.
        if ("3".equals(dateIndex)) {
            fragment.mTiaoLeaveStartTime.setText(workStartTimeAm);
            fragment.mTiaoLeaveEndTime.setText(workEndTimePm);
            // Unlike the other branches, this one writes the fragment's mTiaoLeave text fields and
            // fragment.leaveApply, not this callback's rootView or leaveApply.
            fragment.leaveApply.setLeaveStartTime(DateUtil.parseDateTime(workStartTimeAm));
            fragment.leaveApply.setLeaveEndTime(DateUtil.parseDateTime(workEndTimePm));
            return;
        }

        // The visible leave-mode label decides the branch. A label matching none of the five modes
        // below leaves the form as it is.
        String leaveWhole = ((TextView) rootView.findViewById(R.id.leave_whole)).getText().toString();
        if ("全天假".equals(leaveWhole)) {
            // A date on the OT shift is refused unless the leave type is one of eleven codes: C,
            // C1 to C4, C6, C7, C9, C10, D or H. Any other type, null included, makes every
            // negated check true and is refused.
            if ("OT".equals(workClassNo) && !"C2".equals(fragment.leaveApply.getLeaveType()) && !"H"
                    .equals(fragment.leaveApply.getLeaveType()) && !"D".equals(fragment.leaveApply.getLeaveType()) && !"C1"
                    .equals(fragment.leaveApply.getLeaveType()) && !"C4".equals(fragment.leaveApply.getLeaveType()) &&
                    !"C3".equals(fragment.leaveApply.getLeaveType()) && !"C".equals(fragment.leaveApply.getLeaveType())
                    && !"C9".equals(fragment.leaveApply.getLeaveType()) && !"C10".equals(fragment.leaveApply.getLeaveType())
                    && !"C6".equals(fragment.leaveApply.getLeaveType()) && !"C7".equals(fragment.leaveApply.getLeaveType())) {
                // Only the date that triggered the lookup is reset to the unselected text and has
                // its schedule date nulled. Any other index still shows the dialog without
                // clearing a date.
                if ("0".equals(dateIndex)) {
                    ((TextView) rootView.findViewById(R.id.leave_start_date)).setText(fragment.unselectedText);
                    leaveApply.setScheduleStartDate(null);
                } else if ("1".equals(dateIndex)) {
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(fragment.unselectedText);
                    leaveApply.setScheduleEndDate(null);
                }
                // The dialog says the entered date is on a non-working shift, and its only button
                // is labelled 确定. The return that follows leaves the time fields unfilled and
                // unlocked.
                Builder builder = new Builder(fragment.getActivity());
                builder.setTitle("提示")
                        .setMessage("       输入日期为不上班班别！")
                        .setNegativeButton("确定", new DismissDialogListenerA())
                        .create().show();
                return;
            }
            // An accepted full-day date locks both time fields and greys them with text_yk,
            // because their values come from the shift rather than from the user.
            rootView.findViewById(R.id.leave_start_time).setEnabled(false);
            ((TextView) rootView.findViewById(R.id.leave_end_time)).setEnabled(false);
            ((TextView) rootView.findViewById(R.id.leave_start_time)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
            ((TextView) rootView.findViewById(R.id.leave_end_time)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
            // A start date fills the start time with the morning start, then works out the end
            // date or the day count by leave type. Branch order matters only for D and C2, whose
            // subtype checks are tried before the fallbacks.
            if ("0".equals(dateIndex)) {
                ((TextView) rootView.findViewById(R.id.leave_start_time)).setText(workStartTimeAm);
                leaveApply.setLeaveStartTime(DateUtil.parseDateTime(workStartTimeAm));
                // Types C, C3, C6, C7 and C4 always hand the count to queryLeaveDays, passing the
                // date text, leave type, record and view.
                if ("C".equals(fragment.leaveApply.getLeaveType())) {
                    fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                } else if ("C3".equals(fragment.leaveApply.getLeaveType())) {
                    fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                } else if ("C10".equals(fragment.leaveApply.getLeaveType())) {
                    // C10 at the five listed site numbers fixes the end date here; at any other
                    // site the count goes to queryLeaveDays.
                    if ("HZZZZBQ".equals(fragment.siteNo) || "HZZZJGQ".equals(fragment.siteNo) || "HZJY"
                            .equals(fragment.siteNo) || "HZHB".equals(fragment.siteNo) || "HZLK".equals(fragment.siteNo)) {
                        // The start date is read back from its field, so that field must already
                        // hold text that addMonthToDate and DateUtil.parseDashDate accept.
                        String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                        ((TextView) rootView.findViewById(R.id.leave_end_date))
                                .setText(DateUtil.formatDashDate(ApplyLeaveDetailFragmentNew.addMonthToDate(date2, 3)));

                        // The end date is read back from the field just written, so the stored
                        // schedule end date always matches the text shown.
                        String date3 = ((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString();
                        leaveApply.setScheduleEndDate(
                                DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                        // queryEmpClsInfo gets the new end date with index "1", the value this
                        // callback treats as the end date. The field is then disabled, so the
                        // computed end date cannot be edited.
                        fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                        ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                        ((TextView) rootView.findViewById(R.id.leave_end_date))
                                .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                        Date date21 = DateUtil.parseDashDate(date2);
                        // The count is the millisecond gap divided by one day's 86,400,000 ms,
                        // plus one. A gap of 259,200,000 ms gives 3 + 1 = 4 days. It stays a
                        // float, so a gap that is not whole days gives a fractional count.
                        Date date31 = DateUtil.parseDashDate(date3);
                        // days from start to end date, both inclusive
                        float anInt = (date31.getTime() - date21.getTime()) / (24 * 60 * 60 * 1000F) + 1;
                        ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(anInt), 3) + "天");
                        ((TextView) rootView.findViewById(R.id.leave_deduct1)).setText(LoginUserStore.round(Float.valueOf(anInt), 3) + "天");
                        // Apply days and serial days get the same count, which is shown in both
                        // leave_days and leave_deduct1 after round with 3.
                        leaveApply.setApplyDays(anInt);
                        leaveApply.setSerialDays(anInt);
                    } else {
                        fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                    }
                } else if ("C7".equals(fragment.leaveApply.getLeaveType())) {
                    fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                } else if ("C6".equals(fragment.leaveApply.getLeaveType())) {
                    fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                } else if ("C1".equals(fragment.leaveApply.getLeaveType())) {
                    // C1 at the five listed sites repeats the C10 steps, with addMonthToDate given
                    // 1 instead of 3 and round given 0 instead of 3. Site HZTJ uses
                    // queryLeaveEndDate instead, and every other site uses queryLeaveDays.
                    if ("HZZZZBQ".equals(fragment.siteNo) || "HZZZJGQ".equals(fragment.siteNo) || "HZJY"
                            .equals(fragment.siteNo) || "HZHB".equals(fragment.siteNo) || "HZLK".equals(fragment.siteNo)) {
                        String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                        ((TextView) rootView.findViewById(R.id.leave_end_date))
                                .setText(DateUtil.formatDashDate(ApplyLeaveDetailFragmentNew.addMonthToDate(date2, 1)));

                        String date3 = ((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString();
                        leaveApply.setScheduleEndDate(
                                DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                        fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                        ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                        ((TextView) rootView.findViewById(R.id.leave_end_date))
                                .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                        Date date21 = DateUtil.parseDashDate(date2);
                        // For example, a gap of 2,592,000,000 ms is 30 whole days, so the count is
                        // 31.
                        Date date31 = DateUtil.parseDashDate(date3);
                        // days from start to end date, both inclusive
                        float anInt = (date31.getTime() - date21.getTime()) / (24 * 60 * 60 * 1000F) + 1;
                        ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(anInt), 0) + "天");
                        ((TextView) rootView.findViewById(R.id.leave_deduct1)).setText(LoginUserStore.round(Float.valueOf(anInt), 0) + "天");
                        // Both counts keep the unrounded float; only the displayed text passes
                        // through round.
                        leaveApply.setApplyDays(anInt);
                        leaveApply.setSerialDays(anInt);
                    } else if ("HZTJ".equals(fragment.siteNo)) {
                        // For HZTJ the fragment looks up the end date itself rather than the day
                        // count.
                        fragment.queryLeaveEndDate(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                    } else {
                        fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                    }
                } else if ("H".equals(fragment.leaveApply.getLeaveType())) {
                    // Type H makes the same site split as C1 at HZTJ, without the local
                    // month-based calculation.
                    if ("HZTJ".equals(fragment.siteNo)) {
                        fragment.queryLeaveEndDate(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                    } else {
                        fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                    }
                } else if ("D".equals(fragment.leaveApply.getLeaveType())
                        && "SANG1".equals(fragment.dLeaveSub)) {
                    // D with subtype SANG1 lasts dimenJ days counted inclusively, so the end is
                    // the start plus dimenJ - 1 days; a dimenJ of 3 gives an end two days after
                    // the start. The int cast drops any fraction of dimenJ - 1.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenJ - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    // addDaysToDate already returns text, which is shown as is and parsed back for
                    // the schedule end date, with no formatDashDate step as in C10.
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    // As in the C10 branch, the end date is passed to queryEmpClsInfo with index
                    // "1", then the field is locked and greyed.
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenJ), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenJ), 3) + "天");
                    // The count stored and shown is dimenJ itself, not a gap between dates, so a
                    // fractional dimenJ keeps its fraction here even though the end-date offset
                    // was truncated.
                    leaveApply.setApplyDays(fragment.dimenJ);
                    leaveApply.setSerialDays(fragment.dimenJ);
                } else if ("D".equals(fragment.leaveApply.getLeaveType())
                        && "SANG2".equals(fragment.dLeaveSub)) {
                    // Subtype SANG2 follows the same steps with dimenK2 as both the length and the
                    // count.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenK2 - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenK2), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenK2), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenK2);
                    leaveApply.setSerialDays(fragment.dimenK2);
                } else if ("D".equals(fragment.leaveApply.getLeaveType())
                        && "SANG3".equals(fragment.dLeaveSub)) {
                    // Subtype SANG3 follows the same steps with dimenL.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenL - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenL), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenL), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenL);
                    leaveApply.setSerialDays(fragment.dimenL);
                } else if ("D".equals(fragment.leaveApply.getLeaveType())) {
                    // D with any other subtype, null included, uses a fixed span: start plus 2
                    // days, shown as 3天 and stored as 3.0 in both counts. It must stay after the
                    // SANG checks, or it would catch those subtypes first.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, 2);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText("3天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1)).setText("3天");
                    leaveApply.setApplyDays(3.0F);
                    leaveApply.setSerialDays(3.0F);
                } else if ("C2".equals(fragment.leaveApply.getLeaveType()) && "JIE3"
                        .equals(fragment.c2LeaveSub)) {
                    // C2 subtypes JIE2 to JIE8 each follow the SANG1 pattern with their own length
                    // field: JIE2 dimenR, JIE3 dimenS, JIE4 dimenT, JIE5 dimenU, JIE6 dimenV, JIE7
                    // dimenW, JIE8 dimenX.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenS - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenS), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenS), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenS);
                    leaveApply.setSerialDays(fragment.dimenS);
                } else if ("C2".equals(fragment.leaveApply.getLeaveType()) && "JIE4"
                        .equals(fragment.c2LeaveSub)) {
                    // dimenT gives both the end-date offset (dimenT - 1, truncated) and the
                    // displayed and stored count.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenT - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenT), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenT), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenT);
                    leaveApply.setSerialDays(fragment.dimenT);
                } else if ("C2".equals(fragment.leaveApply.getLeaveType()) && "JIE5"
                        .equals(fragment.c2LeaveSub)) {
                    // For JIE5, dimenU of 5 gives an end four days after the start and a count of
                    // 5.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenU - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenU), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenU), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenU);
                    leaveApply.setSerialDays(fragment.dimenU);
                } else if ("C2".equals(fragment.leaveApply.getLeaveType()) && "JIE6"
                        .equals(fragment.c2LeaveSub)) {
                    // JIE6 uses dimenV in the same way.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenV - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenV), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenV), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenV);
                    leaveApply.setSerialDays(fragment.dimenV);
                } else if ("C2".equals(fragment.leaveApply.getLeaveType()) && "JIE7"
                        .equals(fragment.c2LeaveSub)) {
                    // JIE7 uses dimenW in the same way.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenW - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenW), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenW), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenW);
                    leaveApply.setSerialDays(fragment.dimenW);
                } else if ("C2".equals(fragment.leaveApply.getLeaveType()) && "JIE8"
                        .equals(fragment.c2LeaveSub)) {
                    // JIE8 uses dimenX in the same way.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenX - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenX), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenX), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenX);
                    leaveApply.setSerialDays(fragment.dimenX);
                } else if ("C2".equals(fragment.leaveApply.getLeaveType()) && "JIE2"
                        .equals(fragment.c2LeaveSub)) {
                    // JIE2 is checked after JIE8, but every C2 condition names a different
                    // subtype, so the order does not change which branch runs.
                    String date2 = ((TextView) rootView.findViewById(R.id.leave_start_date)).getText().toString();
                    String date3 = ApplyLeaveDetailFragmentNew.addDaysToDate(date2, (int) (fragment.dimenR - 1));
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setText(date3);
                    leaveApply.setScheduleEndDate(
                            DateUtil.parseDashDate(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString()));
                    fragment.queryEmpClsInfo(((TextView) rootView.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveApply, rootView);
                    ((TextView) rootView.findViewById(R.id.leave_end_date)).setEnabled(false);
                    ((TextView) rootView.findViewById(R.id.leave_end_date))
                            .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                    ((TextView) rootView.findViewById(R.id.leave_days)).setText(LoginUserStore.round(Float.valueOf(fragment.dimenR), 3) + "天");
                    ((TextView) rootView.findViewById(R.id.leave_deduct1))
                            .setText(LoginUserStore.round(Float.valueOf(fragment.dimenR), 3) + "天");
                    leaveApply.setApplyDays(fragment.dimenR);
                    leaveApply.setSerialDays(fragment.dimenR);
                } else if ("C2".equals(fragment.leaveApply.getLeaveType()) && "JIE1"
                        .equals(fragment.c2LeaveSub)) {
                    // C2 with subtype JIE1 has no fixed length and goes to queryLeaveDays. A C2
                    // with any other subtype matches no branch, so only the start time is filled.
                    fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                } else if ("C4".equals(fragment.leaveApply.getLeaveType())) {
                    // C4 also goes to queryLeaveDays, at every site.
                    fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                } else if ("C9".equals(fragment.leaveApply.getLeaveType()) && "HZCD"
                        .equals(fragment.siteNo)) {
                    // C9 reaches queryLeaveDays only at site HZCD; elsewhere only the start time
                    // is filled.
                    fragment.queryLeaveDays(dateText, fragment.leaveApply.getLeaveType(), leaveApply, rootView);
                }
            } else if ("1".equals(dateIndex)) {
                ((TextView) rootView.findViewById(R.id.leave_end_time)).setText(workEndTimePm);
                // An end date only sets the end time to the afternoon end; no end date or day
                // count is computed for index "1".
                leaveApply.setLeaveEndTime(DateUtil.parseDateTime(workEndTimePm));
            }
        } else if ("上半天小时假"
                .equals(((TextView) rootView.findViewById(R.id.leave_whole)).getText()
                        .toString()) || "上半天小時假"
                .equals(((TextView) rootView.findViewById(R.id.leave_whole)).getText().toString())) {
            // The hourly modes accept both the simplified and traditional spelling of the label.
            // Only index "2" on a non-OT shift is accepted. The start is fixed to the morning
            // start, and the end time is reopened, reset to unselected and coloured text_blue for
            // the user to pick.
            if ("2".equals(dateIndex) && !"OT".equals(workClassNo)) {
                ((TextView) rootView.findViewById(R.id.leave_start_time)).setText(workStartTimeAm);
                leaveApply.setLeaveStartTime(DateUtil.parseDateTime(workStartTimeAm));
                ((TextView) rootView.findViewById(R.id.leave_end_time)).setEnabled(true);
                ((TextView) rootView.findViewById(R.id.leave_end_time)).setText(fragment.unselectedText);
                ((TextView) rootView.findViewById(R.id.leave_end_time))
                        .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_blue));
            } else {
                ((TextView) rootView.findViewById(R.id.leave_time)).setText(fragment.unselectedText);
                // Any other index or an OT shift clears leave_time and both schedule dates, then
                // shows the no-working-shift dialog. The start and end time fields keep what they
                // showed.
                leaveApply.setScheduleStartDate(null);
                leaveApply.setScheduleEndDate(null);
                Builder builder = new Builder(fragment.getActivity());
                builder.setTitle("提示")
                        .setMessage("       输入日期为不上班班别！")
                        .setNegativeButton("确定", new DismissDialogListenerB())
                        .create().show();
            }
        } else if ("下半天小时假"
                .equals(((TextView) rootView.findViewById(R.id.leave_whole)).getText()
                        .toString()) || "下半天小時假"
                .equals(((TextView) rootView.findViewById(R.id.leave_whole)).getText().toString())) {
            // Mirror of the morning hourly case: the end is fixed to the afternoon end, and the
            // start time is reopened and reset for the user to choose.
            if ("2".equals(dateIndex) && !"OT".equals(workClassNo)) {
                ((TextView) rootView.findViewById(R.id.leave_start_time)).setEnabled(true);
                ((TextView) rootView.findViewById(R.id.leave_end_time)).setText(workEndTimePm);
                leaveApply.setLeaveEndTime(DateUtil.parseDateTime(workEndTimePm));
                ((TextView) rootView.findViewById(R.id.leave_start_time)).setText(fragment.unselectedText);
                ((TextView) rootView.findViewById(R.id.leave_start_time))
                        .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_blue));
            } else {
                ((TextView) rootView.findViewById(R.id.leave_time)).setText(fragment.unselectedText);
                // Both schedule dates are nulled, not just one, unlike the full-day refusal.
                leaveApply.setScheduleStartDate(null);
                leaveApply.setScheduleEndDate(null);
                Builder builder = new Builder(fragment.getActivity());
                builder.setTitle("提示")
                        .setMessage("       输入日期为不上班班别！")
                        .setNegativeButton("确定", new DismissDialogListenerC())
                        .create().show();
            }
        } else if ("上半天假".equals(((TextView) rootView.findViewById(R.id.leave_whole)).getText().toString())) {
            // For a morning half day, both times come from the morning part of the shift and are
            // locked, leaving nothing for the user to choose.
            if ("2".equals(dateIndex) && !"OT".equals(workClassNo)) {
                ((TextView) rootView.findViewById(R.id.leave_start_time)).setText(workStartTimeAm);
                leaveApply.setLeaveStartTime(DateUtil.parseDateTime(workStartTimeAm));
                ((TextView) rootView.findViewById(R.id.leave_end_time)).setText(workEndTimeAm);
                leaveApply.setLeaveEndTime(DateUtil.parseDateTime(workEndTimeAm));
                ((TextView) rootView.findViewById(R.id.leave_start_time)).setEnabled(false);
                ((TextView) rootView.findViewById(R.id.leave_end_time)).setEnabled(false);
                ((TextView) rootView.findViewById(R.id.leave_start_time))
                        .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                ((TextView) rootView.findViewById(R.id.leave_end_time))
                        .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                ((TextView) rootView.findViewById(R.id.leave_days)).setText("1天");
                ((TextView) rootView.findViewById(R.id.leave_deduct1)).setText("0.5天");
                // The record holds 0.5 apply days but 1.0 serial days, matching 0.5天 deducted from
                // a 1天 span. checkLeaveBalance is then asked about 0.5 days for the apply type.
                leaveApply.setApplyDays(0.5f);
                leaveApply.setSerialDays(1.0f);
                fragment.checkLeaveBalance(0.5f, fragment.leaveApply.getApplyType());
            } else {
                ((TextView) rootView.findViewById(R.id.leave_time)).setText(fragment.unselectedText);
                leaveApply.setScheduleStartDate(null);
                leaveApply.setScheduleEndDate(null);
                // The refusal dialog is the same as in the other modes; no count or time is
                // changed.
                Builder builder = new Builder(fragment.getActivity());
                builder.setTitle("提示")
                        .setMessage("       输入日期为不上班班别！")
                        .setNegativeButton("确定", new DismissDialogListenerD())
                        .create().show();
            }
        } else if ("下半天假".equals(((TextView) rootView.findViewById(R.id.leave_whole)).getText().toString())) {
            // For an afternoon half day, the afternoon start and end are locked in, with the same
            // 0.5 and 1.0 counts as the morning half day.
            if ("2".equals(dateIndex) && !"OT".equals(workClassNo)) {
                ((TextView) rootView.findViewById(R.id.leave_start_time)).setText(workStartTimePm);
                leaveApply.setLeaveStartTime(DateUtil.parseDateTime(workStartTimePm));
                ((TextView) rootView.findViewById(R.id.leave_end_time)).setText(workEndTimePm);
                leaveApply.setLeaveEndTime(DateUtil.parseDateTime(workEndTimePm));
                ((TextView) rootView.findViewById(R.id.leave_start_time)).setEnabled(false);
                ((TextView) rootView.findViewById(R.id.leave_end_time)).setEnabled(false);
                ((TextView) rootView.findViewById(R.id.leave_start_time))
                        .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                ((TextView) rootView.findViewById(R.id.leave_end_time))
                        .setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_yk));
                ((TextView) rootView.findViewById(R.id.leave_days)).setText("1天");
                ((TextView) rootView.findViewById(R.id.leave_deduct1)).setText("0.5天");
                leaveApply.setApplyDays(0.5f);
                leaveApply.setSerialDays(1.0f);
                // The balance check runs last, after the record and the fields already hold the
                // half-day values.
                fragment.checkLeaveBalance(0.5f, fragment.leaveApply.getApplyType());
            } else {
                ((TextView) rootView.findViewById(R.id.leave_time)).setText(fragment.unselectedText);
                leaveApply.setScheduleStartDate(null);
                leaveApply.setScheduleEndDate(null);
                // The dialog ends the callback; the user has to pick another date to trigger a new
                // lookup.
                Builder builder = new Builder(fragment.getActivity());
                builder.setTitle("提示")
                        .setMessage("       输入日期为不上班班别！")
                        .setNegativeButton("确定", new DismissDialogListenerE())
                        .create().show();
            }
        }
    }
}
