/*
 * Sets the activity title from a column-description response. fastjson parses the result and reads
 * its "types" array. Gson then turns that array into TableColumnDesc objects, and the title
 * becomes the description whose column value equals the fragment's condition. A failed request, a
 * missing array or an empty list sets the fixed default title instead.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class TitleCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private SalaryDetailFragment fragment;

    TitleCallback(SalaryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void callback(boolean isSuccess, String result, HttpJsonAsyncOptions httpJsonOptions) {
        if (isSuccess) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // Gson reads date fields in this ISO-like pattern with no zone or fractional seconds.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray array = jsonObject.getJSONArray("types");
            if (array != null) {
                List<TableColumnDesc> list = gson.fromJson(array.toJSONString(), new TableColumnDescListType().getType());
                if (list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        // fragment.condition must be non-null here. The loop has no break, so the
                        // last match wins. If the list is non-empty and nothing matches, the title
                        // is left unchanged and the default is not applied.
                        if (fragment.condition.equals(list.get(j).getColumnValue())) {
                            fragment.getActivity().setTitle(list.get(j).getValueDesc());
                        }
                    }
                } else {
                    fragment.getActivity().setTitle("薪资细项");
                }
            } else {
                fragment.getActivity().setTitle("薪资细项");
            }
        } else {
            fragment.getActivity().setTitle("薪资细项");
        }
    }
};
