/*
 * Click listener that flips the person fragment's menu: a visible menu view is hidden, and any
 * other visibility, invisible or gone, shows it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PersonFragmentToggleListener implements View.OnClickListener {
    private PersonFragment fragment;

    PersonFragmentToggleListener(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.menuView.getVisibility() == View.VISIBLE) fragment.hideMenu();
        else fragment.showMenu();
    }
}
