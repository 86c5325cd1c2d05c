/*
 * Clears the search input and hides its clear icon when a press lands on the icon at the input's
 * right edge.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class LibrarySearchClearTouchListener implements View.OnTouchListener {
    private LibrarySearchFragment fragment;
    LibrarySearchClearTouchListener(LibrarySearchFragment librarySearchFragment) {
        this.fragment = librarySearchFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // The hit zone is x above width minus right padding minus icon width; for example,
                // 600 wide, 20 padding and a 48 icon gives x above 532.
                if (event.getX() > fragment.searchInput.getWidth()
                        - fragment.searchInput.getPaddingRight() - fragment.clearIcon.getIntrinsicWidth()) {
                    fragment.searchInput.setText("");
                    fragment.hideClearIcon();
                }
                break;
            default:
                break;
        }
        return false;
    }
}
