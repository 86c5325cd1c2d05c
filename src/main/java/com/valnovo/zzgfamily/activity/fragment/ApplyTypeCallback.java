/*
 * Handles the server reply that lists the request types. On success it parses the leaveApplyBList
 * array into the fragment's holidayLeaveList and adds each entry's description to startYearItems
 * for the picker. When an existing request is being edited, it also shows that request's type and
 * stores its code. Failed or empty replies change nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class
ApplyTypeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragment fragment;

    ApplyTypeCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void
    callback(boolean isSuc, String result, HttpJsonAsyncOptions options) {
        if (isSuc) {
            JSONObject validObj = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray applyJArraayTypeItems = validObj.getJSONArray("leaveApplyBList");
            if (applyJArraayTypeItems != null && !applyJArraayTypeItems.isEmpty()) {
                // Replaces the list as a whole; TimeOptionListener later searches it to map a
                // chosen description back to its type code.
                fragment.holidayLeaveList = gson.fromJson(applyJArraayTypeItems.toJSONString(), new ApplyTypeListToken().getType());
                //初始化下拉选择类型的数据
                for (int i = 0; i < fragment.holidayLeaveList.size(); i++) {
                    // Appends to startYearItems without clearing it, so the item order follows the
                    // reply.
                    fragment.startYearItems.add(fragment.holidayLeaveList.get(i).getApplyTypeValueDesc());
                }
                //若是编辑假单，初始化请假类型的显示
                if (null != fragment.leaveApplyB) {
                    fragment.applyTypeView.setText(fragment.leaveApplyB.getApplyTypeValueDesc());
                    fragment.applyTypeValue = fragment.leaveApplyB.getApplyType();
				}
            }
        }
    }
}
