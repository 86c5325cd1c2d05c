/*
 * Receives the list of hospital areas for ReimburseArchiveFragment. It adds each area's
 * description to hospitalNames and maps it to the area's code in reportTypeCodes. It then asks the
 * fragment's utilHelper for that area's own hospital dictionary, giving each area its own
 * HospitalAreaCallback, so the per-area lists fill in as their replies arrive.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class HospitalAreaLoader implements ResultCallback {
    /**
     * Package-visible so HospitalAreaCallback can reach the fragment's maps.
     */
    final ReimburseArchiveFragment fragment;

    HospitalAreaLoader(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        for (TableColumnDesc tableColumnDesc : (List<TableColumnDesc>) result) {
            fragment.hospitalNames.add(tableColumnDesc.getValueDesc());
            fragment.reportTypeCodes.put(tableColumnDesc.getValueDesc(), tableColumnDesc.getColumnValue());
            String hosAreaCode = tableColumnDesc.getColumnValue();
            String hosAreaDesc = tableColumnDesc.getValueDesc();
            fragment.utilHelper.loadColumnDesc(fragment.getContext(), "HR_INS_SETL_REPORT", "REPORT_HOSPITAL_AREA_" + hosAreaCode,
                    new HospitalAreaCallback(this, hosAreaDesc));
        }
    }
}
