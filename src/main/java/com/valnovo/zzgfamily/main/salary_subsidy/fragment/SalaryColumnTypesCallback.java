/*
 * Fills the fragment's column descriptor list from a column types response, then wires up the
 * complaint target spinner. Gson parses the types array into TableColumnDesc objects, keeps only
 * those whose column value starts with F, and sets the spinner adapter once they are in place.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class SalaryColumnTypesCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private SalaryFragment fragment;

    SalaryColumnTypesCallback(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject response = JSONObject.parseObject(json);
            // Date fields in the descriptors are read with this pattern, which has no time zone
            // part.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

            JSONArray array = response.getJSONArray("types");
            if (array != null && array.size() > 0) {
                List<TableColumnDesc> ds = gson.fromJson(array.toJSONString(), new TableColumnDescTypeToken().getType());
                // Only the first character is checked, so a column value of F03 is kept and N011
                // is dropped. Entries are appended, so a repeated response adds them again.
                for (TableColumnDesc d : ds)
                    if ("F".equals(d.getColumnValue().substring(0, 1)))
                        fragment.columnDescs.add(d);
                // Runs only when the types array was non-empty, so an empty or absent array leaves
                // the spinner without this adapter.
                fragment.complaintTargetSpinner.setAdapter(fragment.complaintCallbackHolder);
            }
        }
    }
}
