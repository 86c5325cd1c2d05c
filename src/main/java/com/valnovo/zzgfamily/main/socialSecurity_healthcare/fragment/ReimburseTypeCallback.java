/*
 * Receives the report-type dictionary and fills ReimburseArchiveFragment's reportTypeNames with
 * each description and reportTypeCodes with description-to-code pairs. ArchiveNoTextWatcher later
 * reads that map to turn the chosen type back into its code.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class ReimburseTypeCallback implements ResultCallback {
    private ReimburseArchiveFragment fragment;

    ReimburseTypeCallback(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        for (TableColumnDesc tableColumnDesc : (List<TableColumnDesc>) result) {
            fragment.reportTypeNames.add(tableColumnDesc.getValueDesc());
            fragment.reportTypeCodes.put(tableColumnDesc.getValueDesc(), tableColumnDesc.getColumnValue());
        }
    }
}
