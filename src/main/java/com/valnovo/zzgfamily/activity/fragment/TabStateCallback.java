/*
 * Compares the login state with the one recorded at the last check. It rebuilds the tabs when the
 * state changed and reload is false, or whenever the tab bar has no items. In every case it then
 * records the new state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.LoginResultListener;

final class TabStateCallback implements LoginResultListener {

    private PubNoticeFragment fragment;
    private boolean reload;

    TabStateCallback(PubNoticeFragment fragment, boolean reload) {
        this.fragment = fragment;
        this.reload = reload;
    }

    @Override
    public final void onResult(int state) {
        boolean currentState = state == 1 ? true : false;
        if ((!reload && fragment.initialized != currentState) || fragment.tabBar.getItems() == null || fragment.tabBar.getItems().isEmpty()) {
            fragment.refreshTabs();
        }
        fragment.initialized = currentState;
    }
}
