/*
 * Loads the injured-part dictionary into ReimburseArchiveFragment, appending names to
 * injuredPartNames, name-to-code pairs to reportTypeCodes and sizing injuredPartChecked to the
 * list. Parts already named in the current report are pre-ticked and counted in selectedIndex.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class InjuredPartListCallback implements ResultCallback {
    private ReimburseArchiveFragment fragment;

    InjuredPartListCallback(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // A missing report or injured part becomes empty text, which ticks nothing.
        String injuredPart = fragment.report == null || fragment.report.getInjuredPart() == null ? "": fragment.report.getInjuredPart();
        List<TableColumnDesc> tableColumnDescList = (List<TableColumnDesc>) result;
        fragment.injuredPartChecked = new boolean[tableColumnDescList.size()];
        for (int i = 0; i < tableColumnDescList.size(); i++) {
            fragment.injuredPartNames.add(tableColumnDescList.get(i).getValueDesc());
            fragment.reportTypeCodes.put(tableColumnDescList.get(i).getValueDesc(), tableColumnDescList.get(i).getColumnValue());
            // A substring test: a name found anywhere in the saved text counts as ticked.
            if (injuredPart.indexOf(tableColumnDescList.get(i).getValueDesc()) >= 0) {
                fragment.injuredPartChecked[i] = true;
                fragment.selectedIndex++;
            }
        }

    }
}
