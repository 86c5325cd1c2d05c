/*
 * Loads a list of column descriptions into the reimbursement fragment. Each description goes into
 * reasonList, and the code map is filled in both directions. For pType "D" it starts a second load
 * per entry, whose InsuReimburseReasonCallback stores sub-reasons under the description.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class InsuReimburseColumnCallback implements ResultCallback {
  /**
   * Package-visible so each nested reason callback can reach the fragment.
   */
  final InsuReimburseFragment fragment;

  InsuReimburseColumnCallback(InsuReimburseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(Object result) {
    for (TableColumnDesc td : (List<TableColumnDesc>) result) {
      fragment.reasonList.add(td.getValueDesc());
      fragment.codeMap.put(td.getValueDesc(), td.getColumnValue());
      // Two entries per item, so codeMap maps a description to its code and a code to its
      // description. A code equal to some description would overwrite it.
      fragment.codeMap.put(td.getColumnValue(), td.getValueDesc());
      final String columnValue = td.getColumnValue();
      // Captured so each nested callback keeps the description of its own item.
      final String valueDesc = td.getValueDesc();
      if ("D".equals(fragment.pType)) {
        // Key is built from the code: code "01" looks up TREAT_REASON_D_01.
        fragment.datePicker.loadColumnDesc(fragment.getContext(), "HR_INS_SETTLEMENT", "TREAT_REASON_D_" + columnValue, new InsuReimburseReasonCallback(this, valueDesc));
      }
    }
  }
}
