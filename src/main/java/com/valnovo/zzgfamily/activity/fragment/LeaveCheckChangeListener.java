package com.valnovo.zzgfamily.activity.fragment;

import android.widget.CompoundButton;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LeaveApplyB;

/**
 * Keeps an item's check flag in step with its checkbox and switches the select-all menu title to
 * match.
 */
final class LeaveCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
    private LeaveApplyAdapter adapter;
    private LeaveApplyB item;
    LeaveCheckChangeListener(LeaveApplyAdapter adapter, LeaveApplyB item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        item.setCheck(isChecked);
        // 根据是否全部选中更新菜单标题
        if (adapter.optionsMenu != null)
        {
            if (adapter.isAllChecked())
            {
                // Everything is checked, so the menu offers to clear all. An empty list also
                // counts as all checked.
                adapter.optionsMenu.findItem(R.id.item_total).setTitle("取消全选");
            }
            else
            {
                adapter.optionsMenu.findItem(R.id.item_total).setTitle("全选");
            }
        }
    }
}
