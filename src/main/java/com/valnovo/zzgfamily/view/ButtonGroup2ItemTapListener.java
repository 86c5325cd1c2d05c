/*
 * Routes a ButtonGroupView2 item click to group.itemClickCallback, along with the group's context,
 * the clicked position and the item read from the adapter view.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.view.ButtonGroupView2.ButtonGroupItemView;

final class ButtonGroup2ItemTapListener implements AdapterView.OnItemClickListener {

    private ButtonGroupView2 group;

    ButtonGroup2ItemTapListener(ButtonGroupView2 group) {
        this.group = group;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ButtonGroupItemView item = (ButtonGroupItemView) adapterView.getItemAtPosition(position);
        // Disabled items are ignored, and so is every click while no callback is set.
        if (group.itemClickCallback != null && item.isEnable()) {
            group.itemClickCallback.click(group.getContext(), position, item);
        }
    }
}
