/*
 * Reads the "types" array of a successful HTTP JSON response into constellationColumns and lists
 * their descriptions on constellationWheel. A failed call, or a missing or empty array, returns
 * early and keeps the earlier columns, names and adapter.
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

final class ColumnTypeWheelCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingInfoEditFragment fragment;
    
    ColumnTypeWheelCallback(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void callback(final boolean success, final String result, final HttpJsonAsyncOptions options) {
        if (success) {
            final JSONObject jobj = JSONObject.parseObject(result);
            // The date pattern applies only to Date fields. The array is reserialised so that Gson
            // can decode it against the List<TableColumnDesc> token.
            final Gson builder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            final JSONArray _constellationColumns = jobj.getJSONArray("types");
            if (_constellationColumns != null && _constellationColumns.size() > 0) {
                this.fragment.constellationColumns = (List<TableColumnDesc>)builder.fromJson(_constellationColumns.toJSONString(), new ColumnTypeWheelListToken().getType());
                // constellationNames has one slot per column in the same order, so the wheel's
                // position i names constellationColumns.get(i).
                this.fragment.constellationNames = new String[this.fragment.constellationColumns.size()];
                for (int i = 0; i < this.fragment.constellationColumns.size(); ++i) {
                    this.fragment.constellationNames[i] = this.fragment.constellationColumns.get(i).getValueDesc();
                }
                // Replaces any earlier adapter on the wheel with one built from the new names.
                this.fragment.constellationWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.constellationNames));
            }
        }
    }
}
