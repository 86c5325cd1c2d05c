/*
 * Keeps a count of praises per member per day on the device, and asks the server to add a like
 * only while today's count for that member is under ten. The counts are stored as a JSON array of
 * PraiseInfo through CommonUtil. Each tap reads the array, updates or adds the member's entry and
 * writes it back. Unless the cap was hit, it then sends updateLikeNum with the member's number and
 * lets LikeCountCallback update the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PraiseInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 按限定次数点赞处理（每人每天最多10次）
 */

final class DatingMemberPraiseClickListener implements View.OnClickListener {

    private DatingMemberFragment fragment;

    DatingMemberPraiseClickListener(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String empNo = fragment.member.getEmpNo();
        Integer likeNum = fragment.member.getLikeNum();
        if (likeNum == null) {
            likeNum = 0;
        }

        boolean isExist = false;
        List<PraiseInfo> list = new ArrayList<>();
        String json = CommonUtil.getPraiseList(fragment.getActivity());

        Calendar calendar = Calendar.getInstance();
        Date currdate = calendar.getTime();
        // Dates are compared through this day-only pattern, so two praises on the same calendar
        // day in the device's time zone count together whatever their hours.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

        boolean isupdate = true;
        if (json != null && !"".equals(json)) {
            list = JSONArray.parseArray(json, PraiseInfo.class);
            // Every entry with the member's number is updated, not just the first, and each one
            // sets isExist.
            for (PraiseInfo praiseInfo : list) {
                String text = praiseInfo != null ? praiseInfo.getEmpNo() : "";
                if (empNo.equals(text)) {
                    if (df.format(currdate).equals(df.format(praiseInfo.getPraiseDate()))) {
                        Integer num = praiseInfo.getPraiseNum();
                        // Example: a stored count of 9 for today becomes 10 and the request is
                        // sent; on the next tap the count is 10, so a toast is shown, the entry is
                        // unchanged and no request is made.
                        if (num < 10) {
                            praiseInfo.setPraiseNum(num + 1);
                        } else {
                            isupdate = false;
                            Toast toast = Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 10);
                            toast.show();
                        }
                    } else {
                        // An entry from an earlier day restarts at 1 for today.
                        praiseInfo.setPraiseDate(currdate);
                        praiseInfo.setPraiseNum(1);
                    }
                    isExist = true;
                }
            }

            if (!isExist) {
                PraiseInfo praiseInfo = new PraiseInfo();
                praiseInfo.setEmpNo(empNo);
                praiseInfo.setPraiseDate(currdate);
                praiseInfo.setPraiseNum(1);
                list.add(praiseInfo);
            }

        } else {
            PraiseInfo praiseInfo = new PraiseInfo();
            praiseInfo.setEmpNo(empNo);
            praiseInfo.setPraiseDate(currdate);
            praiseInfo.setPraiseNum(1);
            list.add(praiseInfo);
        }
        // Written back even when the cap was hit, in which case the stored list is unchanged.
        CommonUtil.savePraiseList(fragment.getActivity(), JSONArray.toJSONString(list));

        if (isupdate) {
            RequestType type = RequestType.GET;
            String url = Urls.updateLikeNum.getValue();
            String token = AppHelper.getToken((Context) fragment.getActivity());
            Map<String, Object> params = new HashMap<>();
            params.put("", empNo);
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false
                    , null, true, type, url, params, null, token, new LikeCountCallback(fragment));
            HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
        }
    }
}
