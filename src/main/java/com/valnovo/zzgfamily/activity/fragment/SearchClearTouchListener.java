/*
 * Clears the results screen's search bar and stored term when a press lands on the clear icon at
 * the bar's right edge.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

final class SearchClearTouchListener implements View.OnTouchListener {
    private LibrarySearchInfoFragment fragment;
    SearchClearTouchListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                if (event.getX() > fragment.seachbar.getWidth()
                        - fragment.seachbar.getPaddingRight() - fragment.clearIcon.getIntrinsicWidth()) {
                    fragment.seachbar.setText("");
                    // editStr is emptied too, so refresh and load-more skip searching until a new
                    // term is entered.
                    fragment.editStr = "";
                    fragment.clearSearchIcon();
                }
                break;
            default:
                break;
        }
        // Returns false, so the bar still gets the touch.
        return false;
    }
}
