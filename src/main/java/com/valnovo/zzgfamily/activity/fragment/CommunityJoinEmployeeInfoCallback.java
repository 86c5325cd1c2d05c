/*
 * Takes the personal-info reply for CommunityJoinFragment. Gson maps its "emp" object to an
 * Employee stored in the fragment's employee field. Number and name, department, telephone and
 * mobile then go into the four header TextViews. Those views are read when the reply arrives, so
 * initViews must have set them by then.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Fills the fragment's employee header fields from the "emp" object of a successful response.
 */
final class CommunityJoinEmployeeInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CommunityJoinFragment fragment;
    CommunityJoinEmployeeInfoCallback(CommunityJoinFragment communityJoinFragment){
        fragment = communityJoinFragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if(success) {
            // Failed calls and responses without an "emp" object leave the fields untouched.
            JSONObject jsonObject = JSONObject.parseObject(result).getJSONObject("emp");
            if (jsonObject != null) {
                // Gson is given this pattern because the date fields in the response carry no zone
                // suffix, e.g. "2020-05-01T08:30:00".
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                fragment.employee = gson.fromJson(jsonObject.toJSONString(),
                        new CommunityJoinEmployeeTypeToken()
                .getType());
                // Number and name are joined with " - ", e.g. number 1001 and name Sam become
                // "1001 - Sam".
                fragment.mEmpNo.setText(fragment.employee.getEmpNo()+" - "+fragment.employee.getEmpName());
                fragment.mPlace.setText(fragment.employee.getDepartmentName());
                // mPhone gets the telephone number and mCall the mobile number.
                fragment.mPhone.setText(fragment.employee.getTelephone());
                fragment.mCall.setText(fragment.employee.getMobilePhone());
            }
        }
    }
}
