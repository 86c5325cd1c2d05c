/*
 * Reads the "types" array of a successful HTTP JSON response into bloodTypeColumns and shows their
 * descriptions on bloodTypeWheel. A failed call, or a missing or empty array, returns without
 * touching the fragment.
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

final class ColumnTypeListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingInfoEditFragment fragment;
    
    ColumnTypeListCallback(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void callback(final boolean success, final String result, final HttpJsonAsyncOptions options) {
        if (success) {
            final JSONObject jobj = JSONObject.parseObject(result);
            // Gson gets the array as text plus a List<TableColumnDesc> token. The date pattern
            // matters only for Date fields.
            final Gson builder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            final JSONArray _bloodTypeColumns = jobj.getJSONArray("types");
            if (_bloodTypeColumns != null && _bloodTypeColumns.size() > 0) {
                this.fragment.bloodTypeColumns = (List<TableColumnDesc>)builder.fromJson(_bloodTypeColumns.toJSONString(), new ColumnTypeListToken().getType());
                // Kept index-aligned with bloodTypeColumns, so wheel position i refers back to
                // bloodTypeColumns.get(i) and its column value.
                this.fragment.bloodTypeItems = new String[this.fragment.bloodTypeColumns.size()];
                for (int i = 0; i < this.fragment.bloodTypeColumns.size(); ++i) {
                    this.fragment.bloodTypeItems[i] = this.fragment.bloodTypeColumns.get(i).getValueDesc();
                }
                // A new adapter replaces any earlier one, so a repeated response rebuilds the
                // wheel from the latest list.
                this.fragment.bloodTypeWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.bloodTypeItems));
            }
        }
    }
}
