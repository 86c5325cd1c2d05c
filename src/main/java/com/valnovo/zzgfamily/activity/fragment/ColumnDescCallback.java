/*
 * Parses a types array from the server into TableColumnDesc lists on the fragment, choosing the
 * target by the type given at construction. Type "1" fills leaveColumnDescs and leaveTypeNames,
 * "2" fills applyTypeColumnDescs and applyTypeNames, and "3" fills leaveTypeColumnDescs and
 * leaveTypeCodes. TimeOptionListener later maps a picked name back to its column value from these
 * lists under keys X, J and S respectively. Any other type, a failed call or a missing array
 * changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class
ColumnDescCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ApplyLeaveDetailFragment fragment;

    /**
     * Selects which pair of fragment lists receives the parsed data; it is compared as a string.
     */
    private String type;

    ColumnDescCallback(ApplyLeaveDetailFragment fragment, String type){
        this.fragment = fragment;
        this.type = type;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void
    callback(boolean isSuc, String result, HttpJsonAsyncOptions options) {
        if (isSuc) {
            JSONObject validObj = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            JSONArray leaveTypeDescJArray = validObj.getJSONArray("types");
            if(null != leaveTypeDescJArray) {
                if("1".equals(type)) {
                    fragment.leaveColumnDescs = gson.fromJson(leaveTypeDescJArray.toJSONString(), new ColumnDescListToken1().getType());
                    for (int i = 0; i < fragment.leaveColumnDescs.size(); i++) {
                        // Names are appended in reply order, so each name sits in the same order
                        // as its descriptor in the parsed list.
                        fragment.leaveTypeNames.add(fragment.leaveColumnDescs.get(i).getValueDesc());
                    }
                }else if("2".equals(type)) {
                    fragment.applyTypeColumnDescs = gson.fromJson(leaveTypeDescJArray.toJSONString(), new ColumnDescListToken2().getType());
                    for (int i = 0; i < fragment.applyTypeColumnDescs.size(); i++) {
                        fragment.applyTypeNames.add(fragment.applyTypeColumnDescs.get(i).getValueDesc());
                    }
                }else if("3".equals(type)) {
                    fragment.leaveTypeColumnDescs = gson.fromJson(leaveTypeDescJArray.toJSONString(), new ColumnDescListToken3().getType());
                    for (int i = 0; i < fragment.leaveTypeColumnDescs.size(); i++) {
                        fragment.leaveTypeCodes.add(fragment.leaveTypeColumnDescs.get(i).getValueDesc());
                    }
                }
            }
        }
    }
}
