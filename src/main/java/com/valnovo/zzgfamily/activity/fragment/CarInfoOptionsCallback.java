/*
 * Builds the car-info choices for DatingSearchFragment from a fetched TableColumnDesc list, with a
 * "不限" entry of value "0" put first. Each description goes to carInfoNames, each
 * description-to-value pair goes into the shared valueMap, and a checked array of the same length
 * marks entries already named in the search condition.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class CarInfoOptionsCallback implements ResultCallback {
        private DatingSearchFragment fragment;
        CarInfoOptionsCallback(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final void onResult(Object object) {
            String curCarInfo = "";
            if(fragment.searchCondition != null) {
                curCarInfo = fragment.searchCondition.getCarInfoName() != null ? fragment.searchCondition.getCarInfoName() : "";
            }
            List<TableColumnDesc> carInfoL = new ArrayList<>();
            TableColumnDesc t = new TableColumnDesc();
            t.setValueDesc("不限");
            t.setColumnValue("0");
            carInfoL.add(t);
            // Unchecked cast: a result that is not a List<TableColumnDesc> fails here or in the
            // loop below.
            carInfoL.addAll((List<TableColumnDesc>) object);
            fragment.carChecked = new boolean[carInfoL.size()];
            for(int i = 0; i < carInfoL.size(); i++) {
                fragment.carInfoNames.add(carInfoL.get(i).getValueDesc());
                fragment.valueMap.put(carInfoL.get(i).getValueDesc(), carInfoL.get(i).getColumnValue());
                // Substring match: a current name of "AB" checks both an "A" option and an "AB"
                // option.
                if(curCarInfo.indexOf(carInfoL.get(i).getValueDesc()) >= 0) {
                    fragment.carChecked[i] = true;
                }
            }

        }
    }
