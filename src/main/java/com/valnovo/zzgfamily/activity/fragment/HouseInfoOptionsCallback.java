/*
 * Builds the house-info choices for DatingSearchFragment from a fetched TableColumnDesc list, with
 * a "不限" entry of value "0" added first. Each description is appended to houseInfoOptions and
 * mapped to its column value in valueMap. houseInfoChecked, one flag per entry, marks those
 * already in the search condition's house-info name.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class HouseInfoOptionsCallback implements ResultCallback {
        private DatingSearchFragment fragment;
        HouseInfoOptionsCallback(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final void onResult(Object object) {
            String curHouseInfo = "";
            if(fragment.searchCondition != null) {
                curHouseInfo = fragment.searchCondition.getHouseInfoName() != null ? fragment.searchCondition.getHouseInfoName() : "";
            }
            List<TableColumnDesc> houseInfoL = new ArrayList<>();
            TableColumnDesc t = new TableColumnDesc();
            t.setValueDesc("不限");
            t.setColumnValue("0");
            houseInfoL.add(t);
            // Unchecked cast: the result must be a List<TableColumnDesc>.
            houseInfoL.addAll((List<TableColumnDesc>) object);
            fragment.houseInfoChecked = new boolean[houseInfoL.size()];
            for(int i = 0; i < houseInfoL.size(); i++) {
                fragment.houseInfoOptions.add(houseInfoL.get(i).getValueDesc());
                // valueMap is shared with the other option groups; "不限" maps to "0" in every
                // group, so its repeated key stays consistent.
                fragment.valueMap.put(houseInfoL.get(i).getValueDesc(), houseInfoL.get(i).getColumnValue());
                // Substring test: a current name of "AB" marks both "A" and "AB" as checked.
                if(curHouseInfo.indexOf(houseInfoL.get(i).getValueDesc()) >= 0) {
                    fragment.houseInfoChecked[i] = true;
                }
            }

        }
    }
