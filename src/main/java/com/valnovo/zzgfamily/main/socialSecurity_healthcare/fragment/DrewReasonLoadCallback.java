/*
 * Loads withdrawal reason descriptions into the fragment's drewReasonOptions and the two-way
 * valueCodeMap, and shows the reason of an existing withdraw record by mapping its code to a
 * description.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class DrewReasonLoadCallback implements ResultCallback {

    private FundApplyFragment fragment;

    DrewReasonLoadCallback(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object res) {
        List<TableColumnDesc> columnDescs = (List<TableColumnDesc>) res;
        for (TableColumnDesc desc : columnDescs) {
            fragment.drewReasonOptions.add(desc.getValueDesc());
            fragment.valueCodeMap.put(desc.getValueDesc(), desc.getColumnValue());
            fragment.valueCodeMap.put(desc.getColumnValue(), desc.getValueDesc());
            // drewReasonOptionsAlt receives only the descriptions whose code is B, a narrowed list
            // beside the full one.
            if ("B".equals(desc.getColumnValue())) {
                fragment.drewReasonOptionsAlt.add(desc.getValueDesc());
            }
        }
        if (fragment.withdraw != null) {
            // An unmapped code gives null, which leaves the field blank.
            fragment.mDrewReason.setText(fragment.valueCodeMap.get(fragment.withdraw.getDrewReason()));
        }
    }
}
