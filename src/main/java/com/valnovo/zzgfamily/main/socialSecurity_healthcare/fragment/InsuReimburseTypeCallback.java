/*
 * Loads a list of column descriptions into the fragment's injured-level list and its two-way code
 * map.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class InsuReimburseTypeCallback implements ResultCallback {
  private InsuReimburseFragment fragment;

  InsuReimburseTypeCallback(InsuReimburseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(Object result) {
    for (TableColumnDesc td : (List<TableColumnDesc>) result) {
      fragment.injuredLevelList.add(td.getValueDesc());
      fragment.codeMap.put(td.getValueDesc(), td.getColumnValue());
      // Both directions go into the same map shared with the reason callbacks, so keys must not
      // clash across lists.
      fragment.codeMap.put(td.getColumnValue(), td.getValueDesc());
    }
  }
}
