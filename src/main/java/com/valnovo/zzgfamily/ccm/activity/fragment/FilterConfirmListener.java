/*
 * On dialog confirmation, rebuilds the filter fragment's selectedFilters from its spinners and
 * then calls applyFilter. Each entry maps the item number, as text, to the chosen value. A blank
 * choice, such as the empty first option, is left out. Example: item 3 set to a value and item 5
 * left blank give the single key "3".
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;

import java.util.Set;

final class FilterConfirmListener implements DialogInterface.OnClickListener {

    private CoursewareFilterFragment fragment;

    FilterConfirmListener(CoursewareFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.selectedFilters = new JSONObject();
        if (!this.fragment.spinnerMap.isEmpty()) {
            Set<Integer> keys = this.fragment.spinnerMap.keySet();
            for (Integer key : keys) {
                Spinner spinner = this.fragment.spinnerMap.get(key);
                Object selectVal = spinner.getSelectedItem();
                if (selectVal != null && selectVal.toString().trim().length() > 0) {
                    this.fragment.selectedFilters.put(String.valueOf(key), selectVal);
                }
            }
        }
        this.fragment.applyFilter();
    }

}
