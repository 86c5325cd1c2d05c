/*
 * Handles the employee shift reply for CardExceptionApplyBFragment. It picks the morning start or
 * the afternoon end time according to shiftType, stores it in tag, and passes tag with the
 * wheel-built time to checkTimeInRange. A "1" result shows the selected time in actualTimeText.
 * Any other result resets the label and warns about the chosen shift side.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.WorkClass;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

final class WorkClassCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{

    private CardExceptionApplyBFragment fragment;

    WorkClassCallback(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if(success){
            JSONObject json = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject dg = json.getJSONObject("empWorkClass");
            // A reply without "empWorkClass" leaves the label unchanged.
            if(dg != null){
                Type lt = new CardExceptionWorkClassTypeToken().getType();
                WorkClass workClass = gson.fromJson(dg.toJSONString(),lt);
                // Each of the five time fields must be non-null, since calling toString on a null
                // field throws.
                String workClassNo = workClass.getWorkClassNo().toString(),
                        workStartTimeAm = workClass.getWorkStartTimeAm().toString(),
                        workEndTimeAm = workClass.getWorkEndTimeAm().toString(),
                        workStartTimePm = workClass.getWorkStartTimePm().toString(),
                        workEndTimePm = workClass.getWorkEndTimePm().toString();
                // Builds a display string such as "2024年3月5日 8:30" from the wheel values.
                // checkTimeInRange compares it against the shift time.
                String exceptionDate = fragment.yearWheel.getCurrentItemValue() + "年" + fragment.monthWheel.getCurrentItemValue() + "月"
                        + fragment.dayWheel.getCurrentItemValue() + "日 " + fragment.hourWheel.getCurrentItemValue()
                        + ":" + fragment.minuteWheel.getCurrentItemValue();
                String date = fragment.yearWheel.getCurrentItemValue() + "-" + fragment.monthWheel.getCurrentItemValue() + "-"
                        +fragment.dayWheel.getCurrentItemValue() + " " + fragment.hourWheel.getCurrentItemValue() + ":" + fragment.minuteWheel.getCurrentItemValue()+":"+"00";
                // Only "shangYi" and "xiaYi" are handled. Any other shiftType shows an error toast
                // and returns before checking.
                if("shangYi".equals(fragment.shiftType)){
                    fragment.tag = workStartTimeAm;
                }else if("xiaYi".equals(fragment.shiftType)){
                    fragment.tag = workEndTimePm;
                }else{
                    Toast.makeText(fragment.getActivity(), "页面数据异常，请联络资讯12345！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The displayed text comes from the five fields that DateConfirmListener set, not
                // from the wheels directly. For example, 2024, 3, 5, 8 and 30 show as "2024年3月5日
                // 8时30分".
                if("1".equals(CardExceptionApplyBFragment.checkTimeInRange(fragment.tag,exceptionDate))){
                    fragment.actualTimeText.setText(fragment.pendingCount+"年"+fragment.approvedCount+"月"+fragment.rejectedCount+"日 "+fragment.pageIndex+"时"+fragment.pageSize+"分");
                }else{
                    // Resetting the label to the prompt means an out-of-range choice leaves no
                    // time shown.
                    fragment.actualTimeText.setText("点击选择日期时间");
                    if("shangYi".equals(fragment.shiftType)){
                        Toast.makeText(fragment.getActivity(), "所选时间不在上班前后7个小时内", Toast.LENGTH_LONG).show();
                    }else if("xiaYi".equals(fragment.shiftType)){
                        Toast.makeText(fragment.getActivity(), "所选时间不在下班前后7个小时内", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
