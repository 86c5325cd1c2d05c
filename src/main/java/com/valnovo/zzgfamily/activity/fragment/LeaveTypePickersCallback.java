/*
 * Parses the "leaveApplyBList" array of a successful reply into fragment.personalLeaveList. It
 * then fills the fragment's picker data from that list: startMonthItems with descriptions,
 * sickLeaveList with endYearItems, and leaveHistoryList with endMonthItems. If
 * fragment.leaveApplyB is set, it also fills in the leave type view and can lock the schedule end
 * view. All state lives in fields of the fragment, and the lists are appended to, so they must
 * already exist before this callback runs. A failed request, a missing array or an empty array
 * leaves everything untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds three leave-type pickers from one server list. Each picker is a different filtered
 * subset, and the three are chosen by apply type in EndTimeClickListener.
 */
final class
LeaveTypePickersCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    /**
     * Fragment whose lists, views and leaveApplyB this callback reads and writes.
     */
    private ApplyLeaveDetailFragment fragment;

    LeaveTypePickersCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The lint suppression concerns color resources; the color below is resolved through
     * ContextCompat.getColor against the fragment's activity.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void callback(boolean isSuc, String result, HttpJsonAsyncOptions options) {
        // On failure nothing is shown or changed; there is no error message.
        if (isSuc) {
            JSONObject validObj = JSONObject.parseObject(result);
            //所有假类别
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray leaveJArray = validObj.getJSONArray("leaveApplyBList");
            // A missing or empty array also skips the edit-mode display further down, so
            // leaveApplyB is only shown when the list has entries.
            if(null != leaveJArray && !leaveJArray.isEmpty()){
                // The array is serialized back to a string so Gson can map it to typed objects via
                // LeaveTypeListToken; this replaces personalLeaveList, unlike the lists below,
                // which are appended to.
                fragment.personalLeaveList = gson.fromJson(leaveJArray.toJSONString(), new LeaveTypeListToken().getType());
                //初始化请假类型下拉
                for (int i = 0; i < fragment.personalLeaveList.size(); i++) {
                    // The full-day picker shows every leave type except 產檢假, which is only offered
                    // in the half-day picker.
                    if (!"產檢假".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())) {
                        fragment.startMonthItems.add(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc());
                    }
                }
                //初始化下拉选择类型的数据
                int length = fragment.personalLeaveList.size();
                // The size is read once, which works because personalLeaveList is not modified
                // inside the loop.
                for (int i = 0; i < length ; i++) {
                    // Hourly-leave subset: only 事假, 病假 and 彈性調班 may be taken by the hour. The list
                    // order follows the server order.
                    if ("事假".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())
                            ||"病假".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())
                            ||"彈性調班".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())) {
                        fragment.sickLeaveList.add(fragment.personalLeaveList.get(i));
                    }
                }
                // This loop runs over all of sickLeaveList, not only the entries just added, so
                // endYearItems gets one description for every entry the list holds.
                for (int i = 0; i < fragment.sickLeaveList.size(); i++) {
                    fragment.endYearItems.add(fragment.sickLeaveList.get(i).getLeaveTypeValueDesc());
                }
                length = fragment.personalLeaveList.size();
                // Half-day subset: the hourly types plus 產檢假, 年休假 and 上年度剩餘年假.
                for (int i = 0; i < length ; i++) {
                    if ("事假".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())
                            ||"病假".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())
                            ||"產檢假".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())
                            ||"年休假".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())
                            ||"上年度剩餘年假".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())
                            ||"彈性調班".equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())) {
                        // Entries are appended to lists the fragment already holds, so repeated
                        // callbacks build up duplicates.
                        fragment.leaveHistoryList.add(fragment.personalLeaveList.get(i));

                    }
                }
                // As with endYearItems, every leaveHistoryList entry is copied, including any that
                // were already there.
                for (int i = 0; i < fragment.leaveHistoryList.size(); i++) {
                    fragment.endMonthItems.add(fragment.leaveHistoryList.get(i).getLeaveTypeValueDesc());
                }
                //若是编辑假单，初始化请假类型的显示
                if (null != fragment.leaveApplyB) {
                    // Runs only once the pickers are built; it shows the saved description and
                    // copies the saved leaveType code into the fragment.
                    fragment.leaveTypeView.setText(fragment.leaveApplyB.getLeaveTypeValueDesc());
                    fragment.leaveType = fragment.leaveApplyB.getLeaveType();
                    // value may be null; each equals is called on a literal, so null simply makes
                    // every test false.
                    String value = fragment.leaveApplyB.getLeaveTypeValueDesc();
                    // Non-short-circuit | is used, which is harmless here because every operand is
                    // a side-effect-free equals.
                    boolean colorLabel = ("產檢假".equals(value) | "產假".equals(value) | "看護假".equals(value) |
                            "產假(生育獎勵假)".equals(value) | "節育假".equals(value) | "小產假".equals(value) |
                            "產假(難產)".equals(value) | "喪假".equals(value) | "產假(多胞胎生育)".equals(value));
                    // For these leave types the schedule end is locked when the form is reopened
                    // for editing, so it cannot be changed.
                    if (("婚假".equals(value) | colorLabel)) {
                        // Nothing in this callback turns the view back on, so it stays disabled
                        // and greyed for the rest of the edit.
                        fragment.scheduleEndView.setEnabled(false);
                        fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(),R.color.grey_8));
                    }
                }
            }
        }
    }
}
