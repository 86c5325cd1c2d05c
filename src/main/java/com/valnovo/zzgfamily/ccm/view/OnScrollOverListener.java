/*
 * Queries that ScrollOverListView makes on moves and finger-up; a true answer consumes the event.
 */
package com.valnovo.zzgfamily.ccm.view;

public interface OnScrollOverListener {
    boolean onFingerUp();

    boolean isOverScroll(int deltaY);

    boolean isAtTop();
}
