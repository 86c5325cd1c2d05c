/*
 * Builds the marital-status choices for DatingSearchFragment from a fetched TableColumnDesc list,
 * prepending a "不限" entry with value "0" at index 0. The other marital-status listeners rely on
 * that position. Descriptions are appended to maritalStatusOptions, values go into the shared
 * valueMap, and maritalStatusChecked marks options named in the current condition.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class MaritalStatusOptionsCallback implements ResultCallback {
        private DatingSearchFragment fragment;
        MaritalStatusOptionsCallback(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final void onResult(Object object) {
            String curMaritalStatus = "";
            if(fragment.searchCondition != null) {
                curMaritalStatus = fragment.searchCondition.getMaritalStatusName() != null ? fragment.searchCondition.getMaritalStatusName() : "";
            }
            List<TableColumnDesc> maritalStatusL = new ArrayList<>();
            TableColumnDesc t = new TableColumnDesc();
            t.setValueDesc("不限");
            t.setColumnValue("0");
            maritalStatusL.add(t);
            // Unchecked cast: the result must be a List<TableColumnDesc>.
            maritalStatusL.addAll((List<TableColumnDesc>) object);
            fragment.maritalStatusChecked = new boolean[maritalStatusL.size()];
            for(int i = 0; i < maritalStatusL.size(); i++) {
                fragment.maritalStatusOptions.add(maritalStatusL.get(i).getValueDesc());
                fragment.valueMap.put(maritalStatusL.get(i).getValueDesc(), maritalStatusL.get(i).getColumnValue());
                // Substring match on the stored name: a name of "AB" checks options "A" and "AB",
                // and an empty name checks only an option whose description is empty.
                if(curMaritalStatus.indexOf(maritalStatusL.get(i).getValueDesc()) >= 0) {
                    fragment.maritalStatusChecked[i] = true;
                }
            }

        }
    }
