/*
 * Auto-fills a leave row's end date from a maximum allowance. On success it reads remainDay and
 * picks a maximum from the fragment's dimen fields by actionType. For some types the site, leave
 * subtype or selected index also decides the value. remainDay is subtracted when it is below 98. A
 * result of at least one day sets and locks the end date that many days minus one after the start
 * and queries class info for it. It is also shown and stored as both applied and serial days. A
 * smaller result only shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DateUtil;

final class LeaveRemainDaysCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragmentNew fragment;
    private String actionType;
    private View view;
    private LeaveApplyBB leaveBean;

    LeaveRemainDaysCallback(ApplyLeaveDetailFragmentNew fragment, String actionType, View view, LeaveApplyBB leaveBean) {
        this.fragment = fragment;
        this.actionType = actionType;
        this.view = view;
        this.leaveBean = leaveBean;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject resultObject = JSONObject.parseObject(result);
            float joinDays = resultObject.getFloatValue("remainDay");
            // Stays 0 when no branch matches, which leads to the toast unless remainDay is
            // negative.
            float maxRemainDays = 0.0f;
            if ("".equals(actionType)) {
                maxRemainDays = fragment.dimenB;
            }else if ("".equals(actionType)) {
                if("".equals(fragment.siteNo) ||"".equals(fragment.siteNo) ||"".equals(fragment.siteNo)
                        ||"".equals(fragment.siteNo) ||"".equals(fragment.siteNo)){
                    // -1：不设置最大请假天数
                    maxRemainDays = -1.0f;
                }else{
                    maxRemainDays = fragment.dimenY;
                }
            } else if ("".equals(actionType)) {
                // Scales with the chosen index, so index 2 gives twice dimenI.
                maxRemainDays = fragment.selectedIndex * fragment.dimenI;
            } else if ("".equals(actionType)) {
                maxRemainDays = fragment.dimenD;
            } else if ("".equals(actionType)) {
                if ("".equals(fragment.siteNo)) {
                    if ("".equals(fragment.c1LeaveSub)) {
                        maxRemainDays = fragment.dimenG;
                    } else if ("".equals(fragment.c1LeaveSub)) {
                        maxRemainDays = fragment.dimenH;
                    }
                } else {
                    maxRemainDays = fragment.dimenF;
                }
            } else if ("".equals(actionType)) {
                maxRemainDays = fragment.dimenZ;
            } else if ("".equals(actionType)) {
                // The subtype picks one of four limits; an unmatched subtype leaves 0.
                if ("XIAOCHAN1".equals(fragment.sickLeaveSub)) {
                    maxRemainDays = fragment.dimenM;
                } else if ("XIAOCHAN2".equals(fragment.sickLeaveSub)) {
                    maxRemainDays = fragment.dimenN;
                } else if ("XIAOCHAN3".equals(fragment.sickLeaveSub)) {
                    maxRemainDays = fragment.dimenO;
                } else if ("XIAOCHAN4".equals(fragment.sickLeaveSub)) {
                    maxRemainDays = fragment.dimenP;
                }
            } else if ("".equals(actionType)) {
                maxRemainDays = fragment.dimenQ;
            } else if ("".equals(actionType)) {
                maxRemainDays = fragment.dimenC;
            } else if ("".equals(actionType)) {
                // Only the matching site gets a limit; other sites leave 0 and reach the toast.
                if ("".equals(fragment.siteNo)) {
                    maxRemainDays = fragment.dimenE;
                }
            }
            // An exact float compare works because -1.0f is assigned literally and checked before
            // any subtraction.
            if (maxRemainDays == -1.0f) return;
            // A remainDay of 98 or more is not subtracted, so the full maximum applies.
            if (joinDays < 98) {
                // For example, a maximum of 15 with remainDay 5 leaves 10.
                maxRemainDays -= joinDays;
            }
            // With 10 left the end date is start plus 9. A fractional 2.5 truncates to start plus
            // 1, while 2.5 is still shown and stored.
            if (maxRemainDays >= 1.0f) {
                ((TextView) view.findViewById(R.id.leave_end_date)).setText(ApplyLeaveDetailFragmentNew.addDaysToDate(((TextView) view.findViewById(R.id.leave_start_date)).getText().toString(), (int) (maxRemainDays- 1.0f)));
                leaveBean.setScheduleEndDate(DateUtil.parseDashDate(((TextView) view.findViewById(R.id.leave_end_date)).getText().toString()));
                // Class info is requested for the computed end date, as when the date is picked by
                // hand.
                fragment.queryEmpClsInfo(((TextView) view.findViewById(R.id.leave_end_date)).getText().toString(), "1", leaveBean, view);
                ((TextView) view.findViewById(R.id.leave_end_date)).setEnabled(false);
                ((TextView) view.findViewById(R.id.leave_end_date)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.dark));
                ((TextView) view.findViewById(R.id.remain_days_tv)).setText(CommonUtil.formatDays(maxRemainDays) + "");
                ((TextView) view.findViewById(R.id.real_days_tv)).setText(CommonUtil.formatDays(maxRemainDays) + "");
                // The same allowance is stored as both applied and serial days.
                leaveBean.setApplyDays(maxRemainDays);
                leaveBean.setSerialDays(maxRemainDays);
            } else {
                // Reached when the allowance left is under one day.
                Toast.makeText(fragment.getActivity(), "请查看您的选择是否有误！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
