/*
 * Fills InsuReimburseFragment's shared codeMap with column descriptions. Each entry is keyed by
 * its column value with "A_" in front, and SettleLimitWatcher later reads these "A_" entries to
 * show limits.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.Iterator;
import java.util.List;

final class AColumnDescCallback implements ResultCallback {

    private InsuReimburseFragment fragment;

    AColumnDescCallback(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a List of TableColumnDesc, or the casts throw; if a column value
        // repeats, the later description replaces the earlier one.
        Iterator iterator = ((List) result).iterator();

        while (iterator.hasNext()) {
            TableColumnDesc desc = (TableColumnDesc) iterator.next();
            this.fragment.codeMap.put("A_" + desc.getColumnValue(), desc.getValueDesc());
        }
    }
}
