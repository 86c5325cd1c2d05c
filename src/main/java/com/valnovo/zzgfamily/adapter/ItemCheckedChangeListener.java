/*
 * Keeps a list item's check flag in step with its checkbox. After each change it relabels the
 * select-all menu item, depending on whether every item in the adapter is now checked.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.SpecialWomanApplyB;

final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private SpecialWomanApplyAdapter adapter;
    private SpecialWomanApplyB b;

    ItemCheckedChangeListener(SpecialWomanApplyAdapter adapter, SpecialWomanApplyB b) {
        this.adapter = adapter;
        this.b = b;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Until a menu is set through setMenu, check changes are not written to the item at all.
        if (adapter.menu != null) {
            b.setCheck(isChecked);

            if (adapter.isAllChecked())
                adapter.menu.findItem(R.id.action_all_select).setTitle("取消全选");
            else
                adapter.menu.findItem(R.id.action_all_select).setTitle("全选");
        }
    }

}
