/*
 * Fills InsuReimburseFragment's shared codeMap with column descriptions keyed by "B_" plus the
 * column value. SettleLimitWatcher shows only the second comma-separated part of these entries.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.Iterator;
import java.util.List;

final class BColumnDescCallback implements ResultCallback {
    private InsuReimburseFragment fragment;

    BColumnDescCallback(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a List of TableColumnDesc; a repeated column value overwrites the
        // earlier entry.
        Iterator it = ((List) result).iterator();

        while (it.hasNext()) {
            TableColumnDesc desc = (TableColumnDesc) it.next();
            this.fragment.codeMap.put("B_" + desc.getColumnValue(), desc.getValueDesc());
        }
    }
}
