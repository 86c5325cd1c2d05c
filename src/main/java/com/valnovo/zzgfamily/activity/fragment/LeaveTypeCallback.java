/*
 * Rebinds the reply's empWorkClass object to a WorkClass with Gson and writes its AM and PM start
 * and end times into the fragment's views. Which times are written depends on the apply type text
 * and on the mode given at construction. For full-day leave of a fixed-length type, it also
 * derives the end date, locks it, and calls loadEmpClassInfo for that date with mode "1". Half-day
 * types need mode "2" and a work class other than "OT". Otherwise they show a warning dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.WorkClass;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

// Fills start/end times and leave days from the employee's work class for the chosen apply type.
final class LeaveTypeCallback implements HttpJsonOptionsCallback {

    /**
     * Every read and write goes straight to this fragment's package-visible views and fields, so
     * the callback changes the form in place rather than returning values.
     */
    private ApplyLeaveDetailFragment fragment;

    // "0" = start date, "1" = end date, "2" = half-day / hourly leave
    private String mode;

    /**
     * The mode is kept as given. On the full-day path, "0" and "1" each set a time and any other
     * value only locks the time views. On the half-day paths, anything but "2" leads to the
     * warning dialog.
     */
    LeaveTypeCallback(ApplyLeaveDetailFragment fragment, String mode) {
        this.fragment = fragment;
        this.mode = mode;
    }


    /**
     * Nothing happens when the request fails or the reply has no empWorkClass. Views, flags and
     * the save button keep their earlier state.
     */
    @Override
    public final void callback(boolean isSuccess, String result, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            JSONObject jsonObjectResult = JSONObject.parseObject(result);
            // A new Gson is built for each reply with the pattern yyyy-MM-dd'T'HH:mm:ss, so any
            // Date fields in WorkClass must arrive in that form to be parsed.
            Gson g2 = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject jEWorkClassListInfoReturn1 = jsonObjectResult.getJSONObject("empWorkClass");
            if (jEWorkClassListInfoReturn1 != null) {
                // The fastjson object is written back to a JSON string so that Gson, with its date
                // format, does the binding. WorkClassTypeToken supplies the target type.
                WorkClass workClass = g2.fromJson(jEWorkClassListInfoReturn1.toJSONString(), new WorkClassTypeToken().getType());

                // All five getters must return non-null values, because toString is called on each
                // of them before any apply type is checked. The strings they give are what the
                // time views later show.
                String workClassNo = workClass.getWorkClassNo().toString();
                String startTimeAm = workClass.getWorkStartTimeAm().toString();
                String endTimeAm = workClass.getWorkEndTimeAm().toString();
                String startTimePm = workClass.getWorkStartTimePm().toString();
                String endTimePm = workClass.getWorkEndTimePm().toString();
                // For full-day leave, both time views are disabled and greyed in every mode,
                // because their values are taken from the work class.
                if ("全天假".equals(fragment.applyTypeView.getText().toString())) {
                    fragment.startTimeView.setEnabled(false);
                    fragment.endTimeView.setEnabled(false);
                    fragment.startTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                    fragment.endTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));

                    // Mode "0" carries the start date. The start time becomes the AM start, then
                    // the leave type text picks a fixed length. For three of the types,
                    // funeralLeaveCode, festivalLeaveCode or childLeaveCode also takes part in the
                    // choice. A type or code that matches no branch leaves the end date and day
                    // counts as they were.
                    if ("0".equals(mode)) {
                        fragment.startTimeView.setText(startTimeAm);
                        // Fixed-length leave types: end date is derived from the start date
                        if ("產假".equals(fragment.leaveTypeView.getText().toString())) {
                            // Each branch passes an offset one less than the day count it shows,
                            // because both ends are counted: offset 97 here gives "98天". The
                            // derived end date then goes to loadEmpClassInfo with mode "1", and
                            // morningFlag is set to "1". The end date view is disabled and greyed
                            // so the length cannot be edited.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 97));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("98天");
                            fragment.applyDaysView.setText("98天");
                        } else if ("產假(生育獎勵假)".equals(fragment.leaveTypeView.getText().toString())) {
                            // Offset 59 yields the 60 days shown below. The remaining steps match
                            // the branch above.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 59));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("60天");
                            fragment.applyDaysView.setText("60天");
                        } else if ("產假(多胞胎生育)".equals(fragment.leaveTypeView.getText().toString())) {
                            // The length grows with fetusCount at 15 days each. For example,
                            // fetusCount 2 gives offset 2 * 15 - 1 = 29 and "30天" in both day
                            // views. Both texts come from the same product, so they stay in step
                            // with the offset.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), fragment.fetusCount * 15 - 1));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText((fragment.fetusCount * 15) + "天");
                            fragment.applyDaysView.setText((fragment.fetusCount * 15) + "天");
                        } else if ("產假(難產)".equals(fragment.leaveTypeView.getText().toString())) {
                            // Offset 14 gives 15 days, and the next leave type uses the same
                            // length and steps.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 14));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("15天");
                            fragment.applyDaysView.setText("15天");
                        } else if ("看護假".equals(fragment.leaveTypeView.getText().toString())) {
                            // Same 15-day length and offset 14 as the branch above, chosen by the
                            // leave type text alone.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 14));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("15天");
                            fragment.applyDaysView.setText("15天");
                        } else if ("婚假".equals(fragment.leaveTypeView.getText().toString())) {
                            // Offset 29 gives the 30 days shown.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 29));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("30天");
                            fragment.applyDaysView.setText("30天");
                        } else if ("喪假".equals(fragment.leaveTypeView.getText().toString()) && "SANG1".equals(fragment.funeralLeaveCode)) {
                            // Funeral branches need both the type text and funeralLeaveCode. SANG1
                            // gives offset 7 and 8 days, SANG2 offset 4 and 5 days, and SANG3
                            // offset 2 and 3 days.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 7));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("8天");
                            fragment.applyDaysView.setText("8天");
                        } else if ("喪假".equals(fragment.leaveTypeView.getText().toString()) && "SANG2".equals(fragment.funeralLeaveCode)) {
                            // SANG2: offset 4, shown as "5天".
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 4));
                            fragment.morningFlag = "1";
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("5天");
                            fragment.applyDaysView.setText("5天");
                        } else if ("喪假".equals(fragment.leaveTypeView.getText().toString()) && "SANG3".equals(fragment.funeralLeaveCode)) {
                            // SANG3: offset 2, shown as "3天".
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 2));
                            fragment.morningFlag = "1";
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("3天");
                            fragment.applyDaysView.setText("3天");
                        } else if ("節育假".equals(fragment.leaveTypeView.getText().toString()) && "JIE3".equals(fragment.festivalLeaveCode)) {
                            // The festivalLeaveCode branches each test a different code, so only
                            // one can match and their order does not matter. JIE3 gives offset 1
                            // for 2 days, JIE2 offset 13 for 14 days, and JIE1 offset 20 for 21
                            // days.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 1));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("2天");
                            fragment.applyDaysView.setText("2天");
                        } else if ("節育假".equals(fragment.leaveTypeView.getText().toString()) && "JIE4".equals(fragment.festivalLeaveCode)) {
                            // Offset 0 makes the end date the same as the start date, for one day.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 0));
                            // loadEmpClassInfo is still called with mode "1" for that same date,
                            // as in every fixed-length branch.
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("1天");
                            fragment.applyDaysView.setText("1天");
                        } else if ("節育假".equals(fragment.leaveTypeView.getText().toString()) && "JIE2".equals(fragment.festivalLeaveCode)) {
                            // JIE2: offset 13, shown as "14天".
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 13));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("14天");
                            fragment.applyDaysView.setText("14天");
                        } else if ("節育假".equals(fragment.leaveTypeView.getText().toString()) && "JIE1".equals(fragment.festivalLeaveCode)) {
                            // JIE1: offset 20, shown as "21天".
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 20));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.serialDaysView.setText("21天");
                            fragment.applyDaysView.setText("21天");
                        } else if ("小產假".equals(fragment.leaveTypeView.getText().toString()) && "XIAOCHAN1".equals(fragment.childLeaveCode)) {
                            // The childLeaveCode values XIAOCHAN1 to XIAOCHAN4 map to 15, 30, 42
                            // and 98 days, each with an offset one less.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 14));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("15天");
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.applyDaysView.setText("15天");
                        } else if ("小產假".equals(fragment.leaveTypeView.getText().toString()) && "XIAOCHAN2".equals(fragment.childLeaveCode)) {
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 29));
                            fragment.morningFlag = "1";
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("30天");
                            fragment.applyDaysView.setText("30天");
                        } else if ("小產假".equals(fragment.leaveTypeView.getText().toString()) && "XIAOCHAN3".equals(fragment.childLeaveCode)) {
                            // XIAOCHAN3: offset 41, shown as "42天".
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 41));
                            fragment.morningFlag = "1";
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("42天");
                            fragment.applyDaysView.setText("42天");
                        } else if ("小產假".equals(fragment.leaveTypeView.getText().toString()) && "XIAOCHAN4".equals(fragment.childLeaveCode)) {
                            // XIAOCHAN4 uses the same offset 97 and "98天" as the first
                            // fixed-length branch.
                            fragment.scheduleEndView.setText(ApplyLeaveDetailFragment.addDaysToDate(fragment.scheduleStartView.getText().toString(), 97));
                            fragment.loadEmpClassInfo(fragment.scheduleEndView.getText().toString(), "1");
                            fragment.morningFlag = "1";
                            fragment.scheduleEndView.setEnabled(false);
                            fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                            fragment.serialDaysView.setText("98天");
                            fragment.applyDaysView.setText("98天");
                        }
                    } else if ("1".equals(mode)) {
                        // Mode "1" carries the end date. Only the end time changes, set to the PM
                        // end from this reply's work class. A full-day request therefore runs from
                        // the AM start on the start reply to the PM end on this one.
                        fragment.endTimeView.setText(endTimePm);
                    }
                    // Runs once for every mode on the full-day path, after all the view changes
                    // above. The half-day paths below do not call it.
                    fragment.updateSaveButton();
                } else if ("上半天小時假".equals(fragment.applyTypeView.getText().toString())) {
                    // Half-day apply types accept only mode "2" with a work class number other
                    // than "OT". Modes "0" and "1", or an "OT" class, show the warning dialog and
                    // change no field. For the morning hourly type, the start is fixed to the AM
                    // start and the end view is enabled with a blue prompt for the user to pick.
                    // balanceOkFlag becomes "1".
                    if ("2".equals(mode) && !"OT".equals(workClassNo)) {
                        fragment.startTimeView.setText(startTimeAm);
                        fragment.endTimeView.setEnabled(true);
                        fragment.endTimeView.setText("请点击进行获取");
                        fragment.endTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color_blue));
                        fragment.balanceOkFlag = "1";
                    } else {
                        // The dialog's only button is wired to a listener that just dismisses it,
                        // so the form keeps its previous values.
                        new CustomDialog.Builder(fragment.getActivity())
                                .setTitle("提示")
                                .setMessage("       輸入日期為不上班班別！")
                                .setNegativeButton("確定", new ShiftMismatchAmListener())
                                .create()
                                .show();
                    }
                } else if ("下半天小時假".equals(fragment.applyTypeView.getText().toString())) {
                    // The afternoon hourly type mirrors the morning one. The end is fixed to the
                    // PM end, the start view is enabled with a blue prompt, and morningFlag is set
                    // to "1".
                    if ("2".equals(mode) && !"OT".equals(workClassNo)) {
                        fragment.startTimeView.setEnabled(true);
                        fragment.endTimeView.setText(endTimePm);
                        fragment.morningFlag = "1";
                        fragment.startTimeView.setText("请点击进行获取");
                        fragment.startTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color_blue));
                    } else {
                        // Same warning as the morning hourly branch, with its own dismiss-only
                        // listener.
                        new CustomDialog.Builder(fragment.getActivity())
                                .setTitle("提示")
                                .setMessage("       輸入日期為不上班班別！")
                                .setNegativeButton("確定", new ShiftMismatchPmListener())
                                .create()
                                .show();
                    }
                } else if ("上半天假".equals(fragment.applyTypeView.getText().toString())) {
                    // Morning half day: both times come from the AM start and end and are locked.
                    // The day views show "0.5天", and the leave balance is then checked.
                    if ("2".equals(mode) && !"OT".equals(workClassNo)) {
                        fragment.startTimeView.setText(startTimeAm);
                        fragment.endTimeView.setText(endTimeAm);
                        fragment.startTimeView.setEnabled(false);
                        fragment.endTimeView.setEnabled(false);
                        fragment.startTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                        fragment.endTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                        fragment.serialDaysView.setText("0.5天");
                        fragment.applyDaysView.setText("0.5天");
                        fragment.morningFlag = "1";
                        // leaveDays must be set before the call, because checkLeaveBalance
                        // receives this field's value together with fragment.leaveType.
                        fragment.leaveDays = 0.5f;
                        fragment.checkLeaveBalance(fragment.leaveDays, fragment.leaveType);
                    } else {
                        new CustomDialog.Builder(fragment.getActivity())
                                .setTitle("提示")
                                .setMessage("       輸入日期為不上班班別！")
                                .setNegativeButton("確定", new ShiftMismatchFullDayListener())
                                .create()
                                .show();
                    }
                } else if ("下半天假".equals(fragment.applyTypeView.getText().toString())) {
                    if ("2".equals(mode)  && !"OT".equals(workClassNo)) {
                        // The afternoon half day mirrors the morning case with the PM start and
                        // end times, and sets morningFlag to "1" as that case does.
                        fragment.startTimeView.setText(startTimePm);
                        fragment.endTimeView.setText(endTimePm);
                        fragment.startTimeView.setEnabled(false);
                        fragment.endTimeView.setEnabled(false);
                        fragment.morningFlag = "1";
                        fragment.startTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                        fragment.endTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.mdtp_line_background));
                        fragment.serialDaysView.setText("0.5天");
                        fragment.applyDaysView.setText("0.5天");
                        fragment.leaveDays = 0.5f;
                        fragment.checkLeaveBalance(fragment.leaveDays, fragment.leaveType);
                    } else {
                        // A mismatch here shows the same dismiss-only warning as the other
                        // half-day types.
                        new CustomDialog.Builder(fragment.getActivity())
                                .setTitle("提示")
                                .setMessage("       輸入日期為不上班班別！")
                                .setNegativeButton("確定", new ShiftMismatchHalfDayListener())
                                .create()
                                .show();
                    }
                }
            }

        }
    }
}
