/*
 * Fills InsuranceTransferFragment's transfer type choices from a list of TableColumnDesc results,
 * keeping display names and their codes in step.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class InsuranceTransferColumnCallback implements ResultCallback {
    private InsuranceTransferFragment fragment;

    /**
     * 类对象的构造方法
     *
     * @param fragment
     */
    InsuranceTransferColumnCallback(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // Unchecked cast: result must be a List<TableColumnDesc>, and a null result makes the loop
        // throw.
        List<TableColumnDesc> columnDescs = (List<TableColumnDesc>) result;
        for (TableColumnDesc desc : columnDescs) {

            fragment.transferTypeNames.add(desc.getValueDesc());
            // The name list and the code map use the same display text, so a name picked from the
            // list can be looked up for its code.
            fragment.typeCodeMap.put(desc.getValueDesc(), desc.getColumnValue());
        }
    }
}
