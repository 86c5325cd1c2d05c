/*
 * Reads the "types" array of a successful HTTP JSON response into educationColumns. Their
 * descriptions then feed two wheels, educationMinWheel and educationMaxWheel, as one shared list.
 * A failed call, or a missing or empty array, leaves the fields and wheels as they were.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class ColumnTypeDualWheelCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingInfoEditFragment fragment;
    
    ColumnTypeDualWheelCallback(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void callback(final boolean success, final String result, final HttpJsonAsyncOptions options) {
        if (success) {
            final JSONObject jobj = JSONObject.parseObject(result);
            // The date pattern affects only Date fields. The fastjson array is turned back into
            // text so that Gson, given the type token, can build the typed list.
            final Gson builder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            final JSONArray _educationColumns = jobj.getJSONArray("types");
            if (_educationColumns != null && _educationColumns.size() > 0) {
                this.fragment.educationColumns = (List<TableColumnDesc>)builder.fromJson(_educationColumns.toJSONString(), new ColumnTypeDualListToken().getType());
                // educationItems[i] is the description of educationColumns.get(i), so a wheel
                // position maps straight back to its column entry.
                this.fragment.educationItems = new String[this.fragment.educationColumns.size()];
                for (int i = 0; i < this.fragment.educationColumns.size(); ++i) {
                    this.fragment.educationItems[i] = this.fragment.educationColumns.get(i).getValueDesc();
                }
                // Both wheels get the same array, so they offer identical choices in the same
                // order. A new adapter replaces any earlier one.
                this.fragment.educationMinWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.educationItems));
                this.fragment.educationMaxWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.educationItems));
            }
        }
    }
}
