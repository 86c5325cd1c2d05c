/*
 * Forwards a grid item tap to the window's OnCallback with the tapped position and the page
 * number. Items whose Picture image id is -1 are not forwarded, and nothing happens while no
 * callback is set.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.Picture;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
    private MoreWindow window;
    private int page;

    GridItemClickListener(MoreWindow window, int page) {
        this.window = window;
        this.page = page;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (((Picture) parent.getItemAtPosition(position)).getImageId() == -1) {
            if (this.window.isShowing()) {}
        } else if (this.window.onCallback != null) {
            // The position is relative to this page's grid, so the 12th picture overall arrives as
            // position 2 on page 1.
            this.window.onCallback.onGridViewClickListener(position, this.page);
            this.window.isShowing();
        }
    }
}
