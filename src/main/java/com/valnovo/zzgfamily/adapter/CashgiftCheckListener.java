/*
 * Reacts to a cash-gift row's checkbox by storing the new state on its item. It then retitles the
 * select-all menu entry to "取消全选" when every item is now checked, or to "全选" otherwise.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.CashgiftApplyB;

final class CashgiftCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener {

  private CashgiftApplyAdapter adapter;
  private CashgiftApplyB item;

  CashgiftCheckListener(CashgiftApplyAdapter adapter, CashgiftApplyB item) {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Nothing is recorded while the adapter has no menu, so setOptionsMenu must be called before
    // users toggle rows.
    if (this.adapter.optionsMenu != null) {
      this.item.setChecked(isChecked);

      if (this.adapter.isAllChecked()) {
        this.adapter.optionsMenu.findItem(R.id.action_switch_all_check)
            .setTitle("取消全选");
      } else {
        this.adapter.optionsMenu.findItem(R.id.action_switch_all_check)
            .setTitle("全选");
      }
    }
  }
}
