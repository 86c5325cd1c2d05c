/*
 * On an item click in a ButtonGroupView2 grid, it fetches the clicked item from the adapter view
 * and reports it, with its position and the group's context, to the group's itemClickCallback.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.view.ButtonGroupView2.ButtonGroupItemView;

final class ButtonGroup2ItemSelectListener implements AdapterView.OnItemClickListener {

    private ButtonGroupView2 group;

    ButtonGroup2ItemSelectListener(ButtonGroupView2 group) {
        this.group = group;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ButtonGroupItemView item = (ButtonGroupItemView) adapterView.getItemAtPosition(position);
        // The callback runs only when one is set and the item is enabled.
        if (group.itemClickCallback != null && item.isEnable()) {
            group.itemClickCallback.click(group.getContext(), position, item);
        }
    }
}
