/*
 * Routes a ButtonGroupView item click to group.itemClickCallback, together with the group's
 * context, the clicked position and the item read from the adapter view.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.view.ButtonGroupView.ButtonGroupItemView;

final class ButtonGroupItemTapListener implements AdapterView.OnItemClickListener {

    private ButtonGroupView group;

    ButtonGroupItemTapListener(ButtonGroupView group) {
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
