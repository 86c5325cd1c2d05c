/*
 * Receives a dictionary list for ReimburseArchiveFragment, appending each entry's description to
 * hospitalNames and mapping that description to its code in reportTypeCodes. HospitalAreaLoader
 * writes to the same two collections, so entries from both sources end up together.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class ReimburseItemCallback implements ResultCallback {
    private ReimburseArchiveFragment fragment;

    ReimburseItemCallback(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        for (TableColumnDesc tableColumnDesc : (List<TableColumnDesc>) result) {
            fragment.hospitalNames.add(tableColumnDesc.getValueDesc());
            fragment.reportTypeCodes.put(tableColumnDesc.getValueDesc(), tableColumnDesc.getColumnValue());
        }
    }
}
