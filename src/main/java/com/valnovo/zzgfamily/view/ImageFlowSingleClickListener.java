/*
 * Sends a tap on the single-image carousel to the item callback, with position 0 and the first
 * item.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * A click on the carousel's only picture goes to the flow's item callback with that item.
 */
final class ImageFlowSingleClickListener implements View.OnClickListener {
    private final ImageFlow flow;

    ImageFlowSingleClickListener(ImageFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when there is no callback or when the item list is null or empty.
        if (flow.itemClickCallback != null && flow.items != null && !flow.items.isEmpty()) {
            flow.itemClickCallback.click(flow.context, 0, flow.items.get(0));
        }
    }
}
