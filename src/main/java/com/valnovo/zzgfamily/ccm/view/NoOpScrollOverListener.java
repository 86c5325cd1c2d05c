/*
 * OnScrollOverListener that answers false to every query, so ScrollOverListView leaves every touch
 * to ListView's own handling.
 */
package com.valnovo.zzgfamily.ccm.view;

final class NoOpScrollOverListener implements OnScrollOverListener {
    @Override
    public final boolean onFingerUp() {
        return false;
    }

    @Override
    public final boolean isOverScroll(int deltaY) {
        return false;
    }

    @Override
    public final boolean isAtTop() {
        return false;
    }
}
