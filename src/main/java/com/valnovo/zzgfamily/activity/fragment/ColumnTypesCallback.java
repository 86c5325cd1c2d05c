/*
 * Maps the employee's registration-type code to readable text on PersonalBaseInfoFragment. The
 * reply's types array is re-serialized and read with Gson into TableColumnDesc entries, and their
 * descriptions are appended to the fragment's name list before the code is looked up. displayApply
 * runs on success and on failure alike.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class ColumnTypesCallback implements HttpJsonOptionsCallback {
    private PersonalBaseInfoFragment fragment;

    ColumnTypesCallback(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject resultVo = JSONObject.parseObject(result);
            // Any Date fields in TableColumnDesc are read with this pattern, which carries no zone
            // and no fractional seconds.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();

            JSONArray typesJSONArray = resultVo.getJSONArray("types");
            if (typesJSONArray != null) {
                // The Gson result replaces the fragment's list outright, while the name list below
                // is only appended to, so a second reply adds its names after the first set.
                fragment.registrationTypeDescs = (List) gson.fromJson(
                        typesJSONArray.toJSONString(),
                        new ColumnDescListTypeToken().getType());

                // When registrationTypeNames starts empty, index i in both lists refers to the
                // same entry.
                for (int i = 0; i < fragment.registrationTypeDescs.size(); i++) {
                    fragment.registrationTypeNames.add(fragment.registrationTypeDescs.get(i).getValueDesc());
                }

                if (fragment.employee.getRegistrationType() != null) {
                    if (fragment.registrationTypeDescs != null
                            && fragment.registrationTypeDescs.size() > 0) {
                        // Each entry whose columnValue equals the employee's code overwrites the
                        // view text, so with duplicate codes the last match wins. For example,
                        // code "2" checked against entries with columnValue "1" and "2" shows the
                        // second entry's valueDesc. If nothing matches, the text is left as it
                        // was.
                        for (int i = 0; i < fragment.registrationTypeDescs.size(); i++) {
                            // 获取户口类型值
                            if (fragment.employee.getRegistrationType().equals(
                                    fragment.registrationTypeDescs.get(i)
                                            .getColumnValue())) {
                                fragment.registrationTypeView.setTexttwo(fragment.registrationTypeDescs
                                        .get(i).getValueDesc());
                            }
                        }
                    }
                } else {
                    fragment.registrationTypeView.setTexttwo(fragment.employee.getRegistrationType());
                }
            }

            PersonalBaseInfoFragment.displayApply(fragment);
        } else {
            PersonalBaseInfoFragment.displayApply(fragment);
            Toast.makeText(fragment.getActivity(), "户口类别无法获得", Toast.LENGTH_SHORT).show();
        }
    }
}
