/*
 * Appends each loaded column description to the fragment's hospital list.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class InsuReimburseDescCallback implements ResultCallback {
  private InsuReimburseFragment fragment;

  InsuReimburseDescCallback(InsuReimburseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(Object result) {
    for (TableColumnDesc td : (List<TableColumnDesc>) result) {
      // Only appends, so loading twice leaves duplicate entries.
      fragment.hospitalList.add(td.getValueDesc());
    }
  }
}
