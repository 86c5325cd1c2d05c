/*
 * Forwards a tap on a ButtonGroupView2 cell to the group's itemClickCallback, passing the group's
 * context, the position, and the item fetched through the adapter view. Nothing happens when no
 * callback is set or the item reports itself disabled.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.view.ButtonGroupView2.ButtonGroupItemView;

final class ButtonGroup2ItemClickListener implements AdapterView.OnItemClickListener {

    private ButtonGroupView2 group;

    ButtonGroup2ItemClickListener(ButtonGroupView2 group) {
        this.group = group;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ButtonGroupItemView item = (ButtonGroupItemView) parent.getItemAtPosition(position);
        if (group.itemClickCallback != null && item.isEnable()) {
            group.itemClickCallback.click(group.getContext(), position, item);
        }
    }
}
