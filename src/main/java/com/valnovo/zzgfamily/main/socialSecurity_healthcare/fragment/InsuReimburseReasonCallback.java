/*
 * Stores the sub-reason descriptions loaded for one parent reason in the reimbursement fragment's
 * reason map.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class InsuReimburseReasonCallback implements ResultCallback {
  private InsuReimburseColumnCallback parent;

  /**
   * Description of the parent item, used as the key in treatReasonMap.
   */
  private String reason;

  InsuReimburseReasonCallback(InsuReimburseColumnCallback parent,
                              String reason) {
    this.parent = parent;
    this.reason = reason;
  }

  @Override
  public final void onResult(Object result) {
    List<TableColumnDesc> columns = (List<TableColumnDesc>) result;
    List<String> descs = new ArrayList<>();
    for (TableColumnDesc td : columns) {
      descs.add(td.getValueDesc());
      // Adds to the shared two-way codeMap, just as the parent callback does.
      parent.fragment.codeMap.put(td.getValueDesc(), td.getColumnValue());
      parent.fragment.codeMap.put(td.getColumnValue(), td.getValueDesc());
    }
    // Replaces any earlier list for the same reason; an empty result stores an empty list.
    parent.fragment.treatReasonMap.put(reason, descs);
  }
}
