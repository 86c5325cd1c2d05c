/*
 * Fills one of the fragment's option lists from the types array in a code-description response,
 * chosen by type. Type 0 loads the degree options and shows the description that matches the
 * employee's degree code. Type 1 loads the education form options and sets a fixed text. A failed
 * response still reaches showApplyInfo and also shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class DegreeTypesLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersondegreeInfosFragment fragment;
    /**
     * 0 selects the degree options and 1 the education form options; any other value only shows
     * the application.
     */
    private int type;

    DegreeTypesLoadCallback(PersondegreeInfosFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        int i;
        if (success) {
            JSONObject json = JSONObject.parseObject(resultString);
            // Dates are parsed in the yyyy-MM-dd'T'HH:mm:ss pattern, and the fastjson array is
            // converted back to text so that Gson can map it to TableColumnDesc objects.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray array = json.getJSONArray("types");
            // A missing types array skips filling the options, but the application is still
            // shown.
            if (array != null) {
                if (this.type == 0) {
                    this.fragment.degreeColumns = (List) gson.fromJson(array.toJSONString(), new DegreeTypeDescListToken().getType());
                    for (i = 0; i < this.fragment.degreeColumns.size(); i++) {
                        // Descriptions are appended to degreeOptions in array order, and the list
                        // is not cleared first.
                        this.fragment.degreeOptions.add(this.fragment.degreeColumns.get(i).getValueDesc());
                    }
                    // A non-empty employee degree code is compared against every column value and
                    // the matching description is shown. With several matches the last one wins,
                    // and no match leaves the view unchanged.
                    if (this.fragment.employee.getDegress() != null && !"".equals(this.fragment.employee.getDegress())) {
                        if (this.fragment.degreeColumns != null && this.fragment.degreeColumns.size() > 0) {
                            for (i = 0; i < this.fragment.degreeColumns.size(); i++) {
                                if (this.fragment.employee.getDegress().equals(this.fragment.degreeColumns.get(i).getColumnValue())) {
                                    this.fragment.degreeView.setTexttwo(this.fragment.degreeColumns.get(i).getValueDesc());
                                }
                            }
                        }
                    } else {
                        // A null or empty degree code is shown as it stands.
                        this.fragment.degreeView.setTexttwo(this.fragment.employee.getDegress());
                    }
                } else if (this.type == 1) {
                    this.fragment.eduFormColumns = (List) gson.fromJson(array.toJSONString(), new EduFormDescListToken().getType());
                    for (i = 0; i < this.fragment.eduFormColumns.size(); i++) {
                        this.fragment.eduFormOptions.add(this.fragment.eduFormColumns.get(i).getValueDesc());
                    }
                    // The education form view gets the fixed text "暂无" instead of a value taken
                    // from the employee.
                    this.fragment.eduFormView.setTexttwo("暂无");
                }
            }
            // The loaded application is shown on both paths, now that the option codes can be mapped.
            PersondegreeInfosFragment.showApplyInfo(this.fragment);
            return;
        }
        // On failure no options are loaded, yet the application is still shown before the toast.
        PersondegreeInfosFragment.showApplyInfo(this.fragment);
        Toast.makeText(MainActivity.getInstance(), "学历类别无法获得", Toast.LENGTH_SHORT).show();
    }
}
