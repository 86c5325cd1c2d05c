/*
 * Receives the hospital dictionary for one hospital area requested by HospitalAreaLoader. It
 * records each hospital in reportTypeCodes in both directions, description to code and code to
 * description. It then stores the area's list of hospital names in the fragment's hospitalCodes
 * map under the key it was built with.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class HospitalAreaCallback implements ResultCallback {
    private HospitalAreaLoader loader;
    /**
     * Key into hospitalCodes; HospitalAreaLoader passes the area's description here, not its code.
     */
    private String areaCode;

    HospitalAreaCallback(HospitalAreaLoader loader, String areaCode) {
        this.loader = loader;
        this.areaCode = areaCode;
    }

    @Override
    public final void onResult(Object result) {
        List<TableColumnDesc> tableColumnDescList = (List<TableColumnDesc>) result;
        List<String> hospitalNames = new ArrayList<String>();
        for (TableColumnDesc hosTableColumnDesc : tableColumnDescList) {
            hospitalNames.add(hosTableColumnDesc.getValueDesc());
            loader.fragment.reportTypeCodes.put(hosTableColumnDesc.getValueDesc(), hosTableColumnDesc.getColumnValue());
            loader.fragment.reportTypeCodes.put(hosTableColumnDesc.getColumnValue(), hosTableColumnDesc.getValueDesc());
        }
        loader.fragment.hospitalCodes.put(areaCode, hospitalNames);
    }
}
