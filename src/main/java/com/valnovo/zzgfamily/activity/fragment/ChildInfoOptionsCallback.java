/*
 * Builds the child-info choices for DatingSearchFragment from a fetched TableColumnDesc list,
 * putting a "不限" entry with value "0" in front. Descriptions are appended to childInfoOptions,
 * description-to-value pairs go into the shared valueMap, and childInfoChecked marks the options
 * found in the current search condition.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class ChildInfoOptionsCallback implements ResultCallback {
        private DatingSearchFragment fragment;
        ChildInfoOptionsCallback(DatingSearchFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public final void onResult(Object object) {
            String curChildInfo = "";
            if(fragment.searchCondition != null) {
                curChildInfo = fragment.searchCondition.getChildInfoName() != null ? fragment.searchCondition.getChildInfoName() : "";
            }
            List<TableColumnDesc> childInfoL = new ArrayList<>();
            TableColumnDesc t = new TableColumnDesc();
            t.setValueDesc("不限");
            t.setColumnValue("0");
            childInfoL.add(t);
            childInfoL.addAll((List<TableColumnDesc>) object);
            // Sized to the full list, including the prepended entry, so there is one flag per
            // option.
            fragment.childInfoChecked = new boolean[childInfoL.size()];
            for(int i = 0; i < childInfoL.size(); i++) {
                fragment.childInfoOptions.add(childInfoL.get(i).getValueDesc());
                fragment.valueMap.put(childInfoL.get(i).getValueDesc(), childInfoL.get(i).getColumnValue());
                // With no search condition or no stored name, curChildInfo stays empty, so only an
                // option whose description is empty would be checked.
                if(curChildInfo.indexOf(childInfoL.get(i).getValueDesc()) >= 0) {
                    fragment.childInfoChecked[i] = true;
                }
            }

        }
    }
